// Stand-in for the IronSource SDK (an ad service, not served here): callbacks arrive on the main
// looper; the offerwall opens and closes at once, and no credits are ever earned.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import java.util.Arrays;

public class IronSource {
    public enum AD_UNIT {
        OFFERWALL
    }

    private static OfferwallListener offerwallListener;

    /**
     * The app key is ignored here; the real SDK uses it to set itself up.
     */
    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        post(() -> {
            listener.onInitializationComplete();
            if (offerwallListener != null && Arrays.asList(adUnits).contains(AD_UNIT.OFFERWALL)) {
                offerwallListener.onOfferwallAvailable(true);
            }
        });
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void showOfferwall() {
        post(() -> {
            offerwallListener.onOfferwallOpened();
            offerwallListener.onOfferwallClosed();
        });
    }

    public static void getOfferwallCredits() {
        post(() -> offerwallListener.onOfferwallAdCredited(0, 0, false));
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
