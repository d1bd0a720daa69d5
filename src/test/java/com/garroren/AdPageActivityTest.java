/*
 * Robolectric tests of the ads page, reached from the launcher's fifth row. The rewarded button
 * hides after a tap and is visible again once the main looper has run ten more seconds. The
 * interstitial button starts another ads page. Destroying the page leaves no task scheduled on the
 * main looper.
 */
package com.garroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.garroren.activity.addpage.AdPageActivity;
import com.garroren.aforizmler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdPageActivityTest {

    @Test
    public void rewardedShowsWhileReadyAndInterstitialOpensAnotherPage() throws Exception {
        Activity splash = Screens.launch();
        Screens.tapRow(splash, R.id.recycle_view_main, 4);
        AdPageActivity page = Screens.next(splash, AdPageActivity.class);
        View rewarded = page.findViewById(R.id.rewarded);
        assertEquals(View.VISIBLE, rewarded.getVisibility());

        rewarded.performClick();
        assertEquals(View.GONE, rewarded.getVisibility());
        // The waiting toast is checked only after the main looper has run what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.waiting_ad), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, rewarded.getVisibility());

        page.findViewById(R.id.interstitials).performClick();
        // next only asserts that the started activity is another AdPageActivity; the new page is
        // not used further.
        Screens.next(page, AdPageActivity.class);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aClosedPageStopsPollingForTheRewardedVideo() {
        Robolectric.buildActivity(AdPageActivity.class).setup().destroy();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // Duration.ZERO means no task is left queued after the idle, so nothing reschedules itself
        // once the page is destroyed.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }
}
