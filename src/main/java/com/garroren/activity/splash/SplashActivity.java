/*
 * Builds a fixed start menu of five HumanModel entries that have only a name set, shows them
 * through MainAdapter, and routes each tap by that name. "İstək" opens an email chooser, "Səs
 * ver!" opens CountryActivity, "Ads Page" opens AdPageActivity, and any other entry opens
 * MainActivity with the name passed as "type". Because the names act as routing keys, renaming an
 * entry requires changing the matching strings in onTopicClick and the "Şəxslər" check in
 * MainActivity.
 */
package com.garroren.activity.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.model.HumanModel;
import app.main.list.MainAdapter;

import com.garroren.activity.addpage.AdPageActivity;
import com.garroren.activity.country.CountryActivity;
import com.garroren.activity.main.MainActivity;
import com.garroren.aforizmler.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate; the order of the add calls is the order shown on screen.
     */
    public final List<HumanModel> topics = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        HumanModel people = new HumanModel();
        people.humanName = "Şəxslər";

        HumanModel quotes = new HumanModel();
        quotes.humanName = "Mövzular";

        HumanModel request = new HumanModel();
        request.humanName = "İstək";

        HumanModel vote = new HumanModel();
        vote.humanName = "Səs ver!";

        topics.add(people);
        topics.add(quotes);
        topics.add(request);
        topics.add(vote);

        HumanModel adsPage = new HumanModel();
        adsPage.humanName = "Ads Page";
        topics.add(adsPage);

        recyclerView = findViewById(R.id.recycle_view_main);
        MainAdapter adapter = new MainAdapter(this, true, topics, this::onTopicClick);
        recyclerView.setAdapter(adapter);

        //Configuring Recycle View
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

    }

    public void onTopicClick(HumanModel t) {

        // The literal comes first, so an entry with a null name falls through to the MainActivity
        // branch instead of throwing.
        if ("İstək".equals(t.humanName)) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
            email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + "İstək");
            email.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.hi) + " - ");
            // This second setType replaces text/plain, so the chooser offers apps that handle the
            // email message type.
            email.setType("message/rfc822");

            // If no app can take the intent, the exception is caught and a short error toast is
            // shown.
            try {
                startActivity(Intent.createChooser(email, getResources().getString(R.string.send_email)));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.email_error),
                        Toast.LENGTH_SHORT).show();
            }
        } else if ("Səs ver!".equals(t.humanName)) {
            Intent intent = new Intent(this, CountryActivity.class);
            startActivity(intent);
        } else if ("Ads Page".equals(t.humanName)) {
            Intent intent = new Intent(this, AdPageActivity.class);
            startActivity(intent);
        } else {
            // Both "Şəxslər" and "Mövzular" end up here; MainActivity loads the subject list for
            // "Mövzular" because it checks only for "Şəxslər".
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("type", t.humanName);
            startActivity(intent);
        }


    }
}
