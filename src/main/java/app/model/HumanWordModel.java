package app.model;

import c.b.d.e0.b_2;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.io.Serializable;

/**
 * One quote; adDetails marks the row as a native ad.
 */
public class HumanWordModel implements Serializable {
    @b_2("word")
    public String word;
    // Ad details
    public NativeAdDetails adDetails;

    @Override
    public String toString() {
        return "HumanWordPOJO{" +
                "humanWord='" + word + '\'' +
                '}';
    }
}
