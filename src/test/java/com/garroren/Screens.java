package com.garroren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garroren.aforizmler.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user would: the launcher, taps on rows, the screens they start. */
final class Screens {
    private Screens() {
    }

    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher intent, so the tests follow whatever
        // activity it names.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Taps the row at position of the activity's list and idles the main looper. */
    static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A position that is not laid out has no holder, and this throws a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the click's posted work before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if a different screen was started.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The started intent is passed on so the new activity gets its extras.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The text of each shown row's given view. */
    static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // Only children currently laid out are read, not every adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    static List<String> rows(Activity activity, int listId) {
        return rows(activity, listId, R.id.text_view_human_name);
    }

    /** The search view of the activity's menu, once the action bar has drawn it. */
    static SearchView searchView(Activity activity) {
        // 100 ms lets the menu reach the action bar before the tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return find(activity.getWindow().getDecorView(), SearchView.class);
    }

    /** The first view of the given class in the tree under root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view of the type is under root.
        return null;
    }
}
