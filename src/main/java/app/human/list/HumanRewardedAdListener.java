/*
 * Forwards rewarded-ad events from the AppLovin MAX SDK to HumanActivity. It shows long toasts
 * when the ad is displayed or clicked and starts the share step once the ad is hidden; the
 * remaining callbacks do nothing.
 */
package app.human.list;

import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garroren.activity.human.HumanActivity;
import com.garroren.aforizmler.R;

// Shows hints while the rewarded ad runs and continues once it is hidden
public class HumanRewardedAdListener implements MaxRewardedAdListener {

    public final HumanActivity activity;

    public HumanRewardedAdListener(HumanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Toast.makeText(activity.getApplicationContext(), activity.getApplication().getResources().getString(R.string.waiting_ad), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Share runs whenever the ad closes, whether or not onUserRewarded was called, since
        // nothing here tracks the reward.
        HumanActivity.triggerShare(activity);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Toast.makeText(activity.getApplicationContext(), activity.getApplication().getResources().getString(R.string.click_ad), Toast.LENGTH_LONG).show();
    }

    /**
     * Nothing happens on a load or display failure; share is started only from onAdHidden.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
