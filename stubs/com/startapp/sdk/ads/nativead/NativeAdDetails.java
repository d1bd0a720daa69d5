// Stand-in for StartApp's NativeAdDetails: one native ad, with a plain solid image.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.io.Serializable;

public class NativeAdDetails implements Serializable {
    private final String title;

    NativeAdDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return title + " (stand-in)";
    }

    /**
     * A fixed 16x16 solid bitmap here, not the ad's own downloaded image.
     */
    public Bitmap getImageBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 152, 0));
        return bitmap;
    }

    public void registerViewForInteraction(View view) {
    }
}
