/*
 * Handles AppLovin MAX rewarded ad callbacks for a CountryActivity. It shows a toast when an ad is
 * clicked or displayed. When the ad closes, it counts a vote for the selected country by logging
 * an event and writing an incremented voteCount to Firebase. The other callbacks do nothing.
 */
package country.ui

import android.widget.Toast

import com.garroren.ActivityHelpers

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.garroren.activity.country.CountryActivity
import com.garroren.aforizmler.R

class CountryRewardListener(private val activity: CountryActivity) : MaxRewardedAdListener {
    override fun onRewardedVideoStarted(ad: MaxAd) {
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {

    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {

    }

    override fun onAdClicked(ad: MaxAd) {
        Toast.makeText(activity.applicationContext, activity.application.resources.getString(R.string.click_ad), Toast.LENGTH_LONG).show()
    }

    override fun onAdLoaded(ad: MaxAd) {

    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {

    }

    override fun onAdDisplayed(ad: MaxAd) {
        Toast.makeText(activity.applicationContext, activity.application.resources.getString(R.string.waiting_ad), Toast.LENGTH_LONG).show()
    }

    /**
     * The vote is written when the ad closes, so selectedCountry must already be set;
     * CountryAdSelector sets it before showing an ad.
     */
    override fun onAdHidden(ad: MaxAd) {
        ActivityHelpers.INSTANCE.logEvent(activity, "${activity.selectedCountry.name}_voted!")
        // The path is built from the country's id, which CountryDataListener fills from the
        // Firebase key.
        val countryDB = activity.countriesRef.child(activity.selectedCountry.id).child("voteCount")
        // Adds one to the count stored at <countryId>/voteCount under activity.countriesRef.
        countryDB.setValue(activity.selectedCountry.voteCount + 1)
    }

}
