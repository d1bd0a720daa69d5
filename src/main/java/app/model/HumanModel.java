package app.model;

import c.b.d.e0.b_2;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.io.Serializable;
import java.util.List;

/**
 * A topic with its list of words; adDetails is set only for ad entries.
 */
public class HumanModel implements Serializable {
    @b_2("humanName")
    public String humanName;
    @b_2("humanWord")
    public List<HumanWordModel> words;
    // Ad details
    public NativeAdDetails adDetails;

    @Override
    public String toString() {
        return "HumanPOJO{" +
                "humanName='" + humanName + '\'' +
                ", humanWordList=" + words +
                '}';
    }
}
