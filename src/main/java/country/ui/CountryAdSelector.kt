/*
 * Serves as the row-click handler for the country list. It records the tapped country on the
 * activity, then picks an ad source to show. AppLovin is the only source checked; if its rewarded
 * ad is ready it is shown, otherwise DEFAULT is used.
 */
package country.ui

import android.util.Log

import com.garroren.ActivityHelpers

import com.garroren.activity.country.CountryActivity

import app.model.Country

class CountryAdSelector(private val activity: CountryActivity) : (Country) -> Unit {
    override fun invoke(country: Country) {
        activity.selectedCountry = country
        // A null rewardedAd counts as not ready.
        val appLovinReady: Boolean = activity.rewardedAd?.isReady ?: false
        var loadedList: MutableList<CountryActivity.AdSource> = mutableListOf()
        if (appLovinReady) {
            loadedList.add(CountryActivity.AdSource.AppLovin)
            ActivityHelpers.INSTANCE.logEvent(activity, "AdReady_AppLovin")
        }
        Log.e("YER", "List: $loadedList")
        // An empty list means no checked source was ready, so DEFAULT is shown.
        if (loadedList.size < 1) {
            activity.showAd(CountryActivity.AdSource.DEFAULT)
        } else {
            activity.showAd(loadedList[0])
        }
    }

}
