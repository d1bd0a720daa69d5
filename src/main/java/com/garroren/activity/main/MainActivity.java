/*
 * Loads a list of topics from a bundled JSON asset chosen by the "type" extra, shows it in a
 * searchable list, and opens HumanActivity for a tapped topic. The value "Şəxslər" selects
 * human.json sorted with compareByName, and any other value selects subject.json sorted with
 * TopicComparator. If reading or parsing fails, the list is left empty instead of null, so the
 * adapter and the ad count still work. Native ads are requested at one per ten topics, with at
 * least one.
 */
package com.garroren.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import com.garroren.ActivityHelpers;

import app.quotes.data.HumanTopicsType;
import app.quotes.data.SubjectTopicsType;
import app.quotes.data.TopicComparator;
import app.model.HumanModel;
import app.main.list.MainAdListener;
import app.main.list.MainAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.garroren.activity.human.HumanActivity;
import com.garroren.aforizmler.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public List<HumanModel> topics;
    public MainAdapter adapter;

    public RecyclerView recyclerView;
    public int adsNumber = 1;
    public ArrayList<NativeAdDetails> nativeAds;
    public StartAppNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        nativeAd = new StartAppNativeAd(this);

        // SplashActivity puts the tapped entry's name under "type"; only the exact string
        // "Şəxslər" selects the person list.
        String activityType = getIntent().getStringExtra("type");
        if (activityType.equals("Şəxslər")) {

            try {
                InputStream is = getAssets().open("human.json");
                // The buffer is sized by available() and filled with a single read before the
                // stream is closed.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                // The asset bytes are decoded as UTF-8 so the non-ASCII letters in names come
                // through intact.
                String json = new String(buffer, "UTF-8");

                Gson gson = new Gson();
                // HumanTopicsType supplies the generic list Type that Gson needs to build a List
                // of HumanModel.
                topics = gson.fromJson(JsonParser.parseString(json), new HumanTopicsType().type);
                // Person topics use ActivityHelpers.compareByName for ordering while subjects use
                // TopicComparator; the two lists are ordered by different rules.
                Collections.sort(topics, (o1, o2) -> ActivityHelpers.INSTANCE.compareByName(o1, o2));

            } catch (Exception e) {
                // Any failure, whether a missing asset, bad JSON or a null list from Gson that
                // breaks the sort, leaves an empty list.
                e.printStackTrace();
                topics = new ArrayList<>();
            }
        } else {
            try {
                InputStream is = getAssets().open("subject.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                String json = new String(buffer, "UTF-8");

                Gson gson = new Gson();
                // The subject asset is parsed with its own list type but still stored as
                // HumanModel items in topics.
                topics = gson.fromJson(JsonParser.parseString(json), new SubjectTopicsType().type);
                Collections.sort(topics, new TopicComparator());

            } catch (Exception e) {
                e.printStackTrace();
                topics = new ArrayList<>();
            }
        }

        recyclerView = findViewById(R.id.recycle_view_main);
        // A tapped topic is passed whole under "Data", the key HumanActivity reads with
        // getSerializableExtra.
        adapter = new MainAdapter(this, false, topics, t -> {
            Intent intent = new Intent(MainActivity.this, HumanActivity.class);
            intent.putExtra("Data", t);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Integer division gives one native ad per ten topics: 43 topics give 4, and an empty list
        // gives 0, which is raised to 1.
        adsNumber = topics.size() / 10;
        if (adsNumber <= 0)
            adsNumber = 1;

        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                .setAdsNumber(adsNumber)                // One native ad per ten topics, at least one
                .setAutoBitmapDownload(true)        // Retrieve cover image and icon once native ad is loaded
                .setPrimaryImageSize(0);


        MainAdListener adEventListener = new MainAdListener(this);
        nativeAd.loadAd(nativeAdPreferences, adEventListener);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getResources().getString(R.string.search));
        searchView.setOnQueryTextListener(this);
        // Opens the search field expanded so the user can type right away.
        searchView.setIconified(false);
        return true;
    }

    public boolean onQueryTextSubmit(String newText) {
        // Filtering runs on submit as well as on each change, and submit also hides the keyboard.
        adapter.filter(newText);
        ActivityHelpers.INSTANCE.hideKeyboard(this);
        return true;
    }

    public boolean onQueryTextChange(String newText) {
        adapter.filter(newText);
        return true;
    }
}
