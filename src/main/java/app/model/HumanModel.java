/*
 * Holds one topic, a name and its list of quotes, filled by Gson from the keys "humanName" and
 * "humanWord". A non-null adDetails marks an ad entry instead.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.io.Serializable;
import java.util.List;

public class HumanModel implements Serializable {
    @SerializedName("humanName")
    public String humanName;
    @SerializedName("humanWord")
    public List<HumanWordModel> words;
    // Ad details
    public NativeAdDetails adDetails;

    @Override
    public String toString() {
        // Leaves adDetails out of the text.
        return "HumanPOJO{" +
                "humanName='" + humanName + '\'' +
                ", humanWordList=" + words +
                '}';
    }
}
