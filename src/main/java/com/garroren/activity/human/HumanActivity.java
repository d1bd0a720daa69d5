/*
 * Shows the quotes of one topic received through the intent, lets the user filter them with a
 * search view, and shares a tapped quote as plain text. onCreate reads the topic under the "Data"
 * key, binds its words list to the adapter, starts loading a rewarded ad and requests native ads
 * sized to the list. onQuoteClick stores the tapped quote in selectedQuote, then shows the
 * rewarded ad if one is ready and otherwise calls share directly. share reads both selectedQuote
 * and topic, so it only works after onCreate has set the topic and a click has set the quote.
 */
package com.garroren.activity.human;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import com.garroren.ActivityHelpers;

import app.model.HumanModel;
import app.model.HumanWordModel;
import app.human.list.HumanAdListener;
import app.human.list.HumanAdapter;
import app.human.list.HumanRewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.garroren.aforizmler.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;
import java.util.List;

public class HumanActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public HumanModel topic;
    public HumanAdapter adapter;
    public HumanWordModel selectedQuote;
    public RecyclerView recyclerView;
    public List<HumanWordModel> quotes;
    public int adsNumber = 1;
    public ArrayList<NativeAdDetails> nativeAds;
    public StartAppNativeAd nativeAd;
    public MaxRewardedAd rewardedAd;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human);

        recyclerView = findViewById(R.id.recycle_view_human);
        titleView = findViewById(R.id.text_view_human_name);

        nativeAd = new StartAppNativeAd(this);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);
        rewardedAd = MaxRewardedAd.getInstance("YOUR_AD_UNIT_ID", this);
        rewardedAd.setListener(new HumanRewardedAdListener(this));

        rewardedAd.loadAd();

        //Getting the quotes we are sending with intent
        Intent intent = getIntent();
        // The topic arrives as a Serializable extra under "Data", the same key MainActivity uses
        // when it starts this screen; it is null if the extra is absent.
        topic = (HumanModel) intent.getSerializableExtra("Data");
        titleView.setText(topic != null ? topic.humanName : "");

        ActivityHelpers.INSTANCE.logEvent(this, topic != null ? topic.humanName.replace(" ", "_") : "");

        //Setting up the quotes adapter
        quotes = topic.words;
        // The adapter reports taps back through onQuoteClick, which is where the ad-or-share
        // choice starts.
        adapter = new HumanAdapter(quotes, this::onQuoteClick);
        recyclerView.setAdapter(adapter);

        //Configuring Recycle View
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // One native ad per ten quotes, using integer division: 25 quotes give 2 ads, while 7
        // quotes give 0, which the check below raises to 1.
        adsNumber = quotes.size() / 10;
        if (adsNumber <= 0)
            adsNumber = 1;

        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                .setAdsNumber(adsNumber)                // One native ad per ten quotes, at least one
                .setAutoBitmapDownload(true)        // Retrieve cover image and icon once native ad is loaded
                .setPrimaryImageSize(0);



        HumanAdListener adEventListener = new HumanAdListener(this);
        nativeAd.loadAd(nativeAdPreferences, adEventListener);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getResources().getString(R.string.search));
        searchView.setOnQueryTextListener(this);
        // Opens the search field expanded instead of showing it as an icon.
        searchView.setIconified(false);
        return true;
    }

    public boolean onQueryTextSubmit(String newText) {
        // Filtering runs on submit as well as on every change, and submit also hides the keyboard.
        adapter.filter(newText);
        ActivityHelpers.INSTANCE.hideKeyboard(this);
        return true;
    }

    public boolean onQueryTextChange(String newText) {
        adapter.filter(newText);
        return true;
    }

    public void onQuoteClick(HumanWordModel quote) {
        selectedQuote = quote;

        // Collects the ad networks that are ready to show; only AppLovin can be added, so when the
        // list is not empty its first entry is AppLovin.
        List<AdNetwork> ads = new ArrayList<>();

        // If the rewarded ad is still loading or failed to load, the list stays empty and the
        // quote is shared without an ad.
        if (rewardedAd.isReady()) {
            ads.add(AdNetwork.AppLovin);
            ActivityHelpers.INSTANCE.logEvent(this, "AdReady_AppLovin");
        }

        Log.e("YER", "List: " + ads.toString());

        // Show the rewarded ad if one is ready, otherwise share right away
        if (ads.isEmpty()) {
            share();
            return;
        }

        switch (ads.get(0)) {
            case AppLovin:
                ActivityHelpers.INSTANCE.logEvent(this, "AdShow_AppLovin");
                rewardedAd.showAd();
                break;
            default:
                share();
                break;
        }
    }

    public final void share() {
        // Builds the event name from the person's name with spaces turned into underscores and
        // dots removed, so "A. B" gives "share_A_B".
        ActivityHelpers.INSTANCE.logEvent(this, "share_" + topic.humanName.replace(" ", "_").replace(".", ""));
        // The shared text is the quote followed by " - " and the person's name.
        String shareBody = selectedQuote.word + " - " + topic.humanName;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Shows the system chooser titled with the share string, so the user picks the receiving
        // app.
        this.startActivity(Intent.createChooser(sharingIntent, this.getResources().getText(R.string.share)));
    }

    /**
     * Static entry point that runs share on the given activity, for code that holds only the
     * activity reference.
     */
    public static void triggerShare(HumanActivity activity) {
        activity.share();
    }

    /**
     * Ad networks that onQuoteClick can choose from; DEFAULT falls through to sharing directly.
     */
    public enum AdNetwork {
        AppLovin, DEFAULT
    }
}
