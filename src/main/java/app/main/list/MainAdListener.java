package app.main.list;

import com.garroren.activity.main.MainActivity;
import com.garroren.aforizmler.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.model.HumanModel;
import app.model.HumanWordModel;

import java.util.ArrayList;
import java.util.Random;

/**
 * Inserts native ads into the activity's topic list as HumanModel entries, then refreshes the
 * adapter.
 */
public class MainAdListener implements AdEventListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Get Ad's
        activity.nativeAds = activity.nativeAd.getNativeAds();

        Random rnd = new Random();
        // if zero element then not adding
        if (!activity.nativeAds.isEmpty()) {
            int difference = activity.nativeAds.size();
            if (activity.adsNumber > difference) {
                for (int i = 0; i < activity.adsNumber - difference; i++) {
                    // Pads with random repeats: 2 received and adsNumber 5 adds 3 copies (i = 0,
                    // 1, 2), giving 5 ads.
                    activity.nativeAds.add(activity.nativeAds.get(rnd.nextInt(difference)));
                }
            }
        }

        // Adding Ad
        int step = 10; // step between quotes
        for (NativeAdDetails details : activity.nativeAds) {
            HumanModel modelHuman = new HumanModel();
            // The ad title becomes the name and its description the single word, so the adapter
            // can show it in the count field.
            modelHuman.humanName = activity.getResources().getString(R.string.add_start) + " " + details.getTitle();
            HumanWordModel modelWord = new HumanWordModel();
            modelWord.word = details.getDescription();
            ArrayList<HumanWordModel> list = new ArrayList<>();
            list.add(modelWord);
            modelHuman.words = list;
            // Inserting shifts later topics; with step +11 ads land at 10, 21, 32, so 10 topics lie
            // between ads, and a list shorter than step gets the ad at its end.
            activity.topics.add(Math.min(step, activity.topics.size()), modelHuman);
            modelHuman.adDetails = details; // Ad detail-object
            step += 11;
        }
        activity.adapter.notifyDataSetChanged(); // Calling the adapter
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
