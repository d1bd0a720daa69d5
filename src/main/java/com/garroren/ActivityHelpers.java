package com.garroren;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.model.HumanModel;

import java.text.Collator;
import java.util.Locale;

/**
 * Shared helpers of the activities, reached through the single instance INSTANCE.
 */
public class ActivityHelpers {

    public static final ActivityHelpers INSTANCE = new ActivityHelpers();

    /**
     * Collation for the "az" locale, not String.compareTo, decides the name order.
     */
    private final Collator names = Collator.getInstance(new Locale("az"));

    /**
     * Records a named analytics event; no analytics service is used, so it goes to the log.
     */
    public void logEvent(Context context, String event) {
        Log.i("Analytics", event);
    }

    /**
     * Hides the soft keyboard after a submitted search.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token; the decor view's token serves whichever
        // view holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Order of the persons list: alphabetical by name.
     */
    public int compareByName(HumanModel o1, HumanModel o2) {
        return names.compare(o1.humanName, o2.humanName);
    }
}
