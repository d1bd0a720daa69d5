/*
 * Reacts to StartApp ad events for an AdPageActivity by showing a long toast when an ad is clicked
 * or displayed. When an ad is hidden, fails to display or finishes its video, it asks the
 * activity's startAppAd to load another rewarded video. It keeps no state of its own and acts only
 * through the activity passed in.
 */
package addpage.ads

import android.widget.Toast

import com.garroren.activity.addpage.AdPageActivity
import com.garroren.aforizmler.R
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.VideoListener
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener

class AdPageAdListener(private val activity: AdPageActivity) : VideoListener, AdDisplayListener {
    override fun adClicked(ad: Ad) {
            Toast.makeText(activity.applicationContext, activity.application.resources.getString(R.string.click_ad), Toast.LENGTH_LONG).show()
    }

    override fun adDisplayed(ad: Ad) {
        Toast.makeText(activity.applicationContext, activity.application.resources.getString(R.string.waiting_ad), Toast.LENGTH_LONG).show()
    }

    /**
     * Hidden, not-displayed and video-completed events all reload a rewarded video, so a new ad is
     * requested however the last one ended.
     */
    override fun adHidden(ad: Ad?) {
        activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO)
    }

    override fun adNotDisplayed(ad: Ad) {
        activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO)
    }

    override fun onVideoCompleted() {
        activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO)
    }

}
