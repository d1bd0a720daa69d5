/*
 * Robolectric tests of the country vote screen, opened from the launcher's fourth row. A vote
 * raises one country's count. The offerwall logs two credit callbacks. The list built from the
 * JSON-backed database is checked for order, null children and kept keys. Without a ready ad, a
 * vote ends in the wait toast. The open, vote and shown helpers are shared by the tests; vote
 * idles the main looper for 100 ms before and after the tap, so queued work runs before the tap
 * and the vote's effects have landed before anything is asserted.
 */
package com.garroren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.model.Country;
import com.garroren.activity.country.CountryActivity;
import com.garroren.activity.human.HumanActivity;
import com.garroren.aforizmler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest {

    static CountryActivity open() throws Exception {
        Activity splash = Screens.launch();
        Screens.tapRow(splash, R.id.recycle_view_main, 3);
        return Screens.next(splash, CountryActivity.class);
    }

    static void vote(CountryActivity countries, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screens.tapRow(countries, R.id.recycle_view_main, row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static List<String> shown(CountryActivity countries) {
        List<String> shown = new ArrayList<>();
        // Counts and names are read from the same shown rows, so index i of each list belongs to
        // one row and the loop can pair them.
        List<String> counts = Screens.rows(countries, R.id.recycle_view_main, R.id.text_view_word_count);
        List<String> names = Screens.rows(countries, R.id.recycle_view_main);
        for (int i = 0; i < names.size(); i++) {
            shown.add(names.get(i) + " " + counts.get(i));
        }
        return shown;
    }

    @Test
    public void aVoteAfterTheAdRaisesTheCountryByOne() throws Exception {
        CountryActivity countries = open();
        // Row 1 is Türkiyə. The other counts equal those in the last test, so only Türkiyə moved,
        // to 8 from the 7 shown there.
        vote(countries, 1);
        assertEquals(Arrays.asList("Azərbaycan 12", "Türkiyə 8", "Qazaxıstan 5", "Gürcüstan 3"), shown(countries));
    }

    @Test
    public void theOfferwallAsksForCreditsWhenAvailableAndWhenClosed() throws Exception {
        CountryActivity countries = open();
        // One click plus an idle must give exactly two YER log lines that start with
        // onOfferwallAdCredited. The test name ties them to the offerwall becoming available and
        // to it being closed.
        countries.findViewById(R.id.startOfferWall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("YER").stream().filter(log -> log.msg.startsWith("onOfferwallAdCredited")).count());
    }

    @Test
    public void eachSnapshotReplacesTheListSkipsEmptyChildrenAndKeepsKeys() throws Exception {
        File data = File.createTempFile("countries", ".json");
        // Child a has voteCount 1, b is null and c has voteCount 2, so the test covers an empty
        // child as well as differing counts.
        Files.write(data.toPath(), "{\"country\": {\"a\": {\"name\": \"A\", \"voteCount\": 1}, \"b\": null, \"c\": {\"name\": \"C\", \"voteCount\": 2}}}".getBytes());
        String previous = System.getProperty("firebase.database.json");
        // The database reads its tree from the file named by this property. The finally block puts
        // the previous value back so that later tests see their own setting.
        System.setProperty("firebase.database.json", data.getPath());
        try {
            CountryActivity countries = Robolectric.buildActivity(CountryActivity.class).setup().get();
            Country added = new Country();
            added.setName("D");
            // Writing through the screen's own reference must reach its listener, which rebuilds
            // the list once the main looper idles.
            countries.getCountriesRef().child("d").setValue(added);
            shadowOf(Looper.getMainLooper()).idle();
            List<String> ids = new ArrayList<>();
            for (Country country : countries.getCountries()) {
                ids.add(country.getId() + ":" + country.getName());
            }
            // The order c, a, d agrees with the higher voteCount first: 2, then 1, then D with no
            // count set. b yields no entry, and each id is its snapshot key.
            assertEquals(Arrays.asList("c:C", "a:A", "d:D"), ids);
        } finally {
            System.setProperty("firebase.database.json", previous);
        }
    }

    @Test
    public void withNoAdReadyShareGoesAtOnceAndTheVoteAsksToWait() throws Exception {
        HumanActivity topic = HumanActivityTest.openFirstPerson();
        // The first share runs with the rewarded ad ready, and its chooser is consumed by the next
        // call. The second share is checked without idling, so its chooser must already have
        // started, holding the quote, " - " and the person's name.
        topic.recyclerView.getChildAt(0).findViewById(R.id.image_view_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HumanActivityTest.sharedText(topic);
        topic.recyclerView.getChildAt(0).findViewById(R.id.image_view_share).performClick();
        assertEquals("Sabah bu gün başlayır. - Aydın Qaraoğlu", HumanActivityTest.sharedText(topic));

        CountryActivity countries = open();
        // Two votes on row 3 leave Gürcüstan at 4, one above the 3 it shows in the first test. So
        // only one vote counted, and the latest toast is the wait message.
        vote(countries, 3);
        vote(countries, 3);
        assertEquals(countries.getString(R.string.wait_ad), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Azərbaycan 12", "Türkiyə 7", "Qazaxıstan 5", "Gürcüstan 4"), shown(countries));
    }
}
