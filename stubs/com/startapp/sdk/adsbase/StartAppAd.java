// Stand-in for StartApp's StartAppAd (an ad service, not served here): a loaded ad becomes ready on
// the main looper, and showing it runs the display callbacks there and uses it up. Interstitials and
// back ads show nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        REWARDED_VIDEO
    }

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode) {
        // The mode is ignored and loading never fails here.
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!shown) {
                listener.adNotDisplayed(this);
                return;
            }
            listener.adDisplayed(this);
            if (listener instanceof VideoListener) {
                ((VideoListener) listener).onVideoCompleted();
            }
            listener.adHidden(this);
        });
        return shown;
    }

    public static boolean showAd(Context context) {
        return false;
    }

    public static void onBackPressed(Context context) {
    }

    public static void enableAutoInterstitial() {
    }

    public static void disableSplash() {
    }
}
