/*
 * Holds one quote's text, filled by Gson from the key "word"; when adDetails is set, HumanAdapter
 * draws it as an ad row.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.io.Serializable;

public class HumanWordModel implements Serializable {
    @SerializedName("word")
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
