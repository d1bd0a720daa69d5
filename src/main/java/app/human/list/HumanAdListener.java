package app.human.list;

import com.garroren.activity.human.HumanActivity;
import com.garroren.aforizmler.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.model.HumanWordModel;

import java.util.Random;

/**
 * Fills the activity's quote list with native ads once they arrive, interleaving them with the
 * quotes and refreshing the adapter.
 */
public class HumanAdListener implements AdEventListener {

    public final HumanActivity activity;

    public HumanAdListener(HumanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Replaces the activity's ad list with whatever the native ad object now holds.
        activity.nativeAds = activity.nativeAd.getNativeAds();

        Random rnd = new Random();
        // An empty list is left as is, so rnd.nextInt is never called with zero.
        if (!activity.nativeAds.isEmpty()) {
            int difference = activity.nativeAds.size();
            if (activity.adsNumber > difference) {
                for (int i = 0; i < activity.adsNumber - difference; i++) {
                    // Pads with random repeats of received ads: with 3 received and adsNumber 6, i
                    // runs 0..2, so 3 copies are added, giving 6.
                    activity.nativeAds.add(activity.nativeAds.get(rnd.nextInt(difference)));
                }
            }
        }

        int step = 10;
        for (NativeAdDetails details : activity.nativeAds) {
            HumanWordModel modelWord = new HumanWordModel();
            modelWord.word = activity.getResources().getString(R.string.add_start) + " " + details.getTitle();
            modelWord.adDetails = details;
            // Each insert shifts later items, so with step 10 and +11 ads land at 10, 21, 32,
            // leaving 10 quotes between them.
            // A list shorter than step gets the ad at its end.
            activity.quotes.add(Math.min(step, activity.quotes.size()), modelWord);
            step += 11;
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
