/*
 * Robolectric tests of the launcher screen. It shows five rows. The request row, index 2, opens a
 * chooser over a message/rfc822 email with a fixed subject, or shows the email_error toast when no
 * activity can handle that email.
 */
package com.garroren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garroren.aforizmler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherListsItsRows() throws Exception {
        Activity splash = Screens.launch();
        // Each row's text comes from its text_view_human_name view, through the two-argument rows
        // helper.
        assertEquals(Arrays.asList("Şəxslər", "Mövzular", "İstək", "Səs ver!", "Ads Page"),
                Screens.rows(splash, R.id.recycle_view_main));
    }

    @Test
    public void requestOpensAnEmailChooser() throws Exception {
        Activity splash = Screens.launch();
        Screens.tapRow(splash, R.id.recycle_view_main, 2);
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("Aforizmlər - İstək", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void requestWithNoMailAppShowsAToast() throws Exception {
        Activity splash = Screens.launch();
        // checkActivities(true) makes a start with no matching activity throw
        // ActivityNotFoundException, as on a device with no mail app installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.tapRow(splash, R.id.recycle_view_main, 2);
        assertEquals(splash.getString(R.string.email_error), ShadowToast.getTextOfLatestToast());
    }
}
