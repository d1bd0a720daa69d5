/*
 * Handles IronSource offerwall callbacks for a CountryActivity. It requests the user's offerwall
 * credits when availability is reported and again when the offerwall closes. Show failures,
 * credit-fetch failures and credited amounts are only logged under the tag "YER".
 */
package country.ui

import android.util.Log

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.OfferwallListener
import com.garroren.activity.country.CountryActivity

class CountryOfferwallListener(private val activity: CountryActivity) : OfferwallListener {
    override fun onGetOfferwallCreditsFailed(error: IronSourceError?) {
        Log.e("YER", "onOfferwallShowFailed: $error")
    }

    /**
     * The three values are logged and false is returned without acting on the credits.
     */
    override fun onOfferwallAdCredited(credits: Int, totalCredits: Int, totalCreditsFlag: Boolean): Boolean {
        Log.e("YER", "onOfferwallAdCredited: i-$credits, i1-$totalCredits, b-$totalCreditsFlag")
        return false
    }

    override fun onOfferwallAvailable(available: Boolean) {
        // Credits are requested whatever the value of available.
        IronSource.getOfferwallCredits()
    }

    override fun onOfferwallClosed() {
       IronSource.getOfferwallCredits()
    }

    override fun onOfferwallShowFailed(error: IronSourceError?) {
        Log.e("YER", "onOfferwallShowFailed: $error")
    }

    override fun onOfferwallOpened() {
    }
}
