/*
 * Robolectric tests of one topic's quotes screen, opened from the first person in the persons
 * list. The title is the person's name. The list holds twelve quotes plus an ad at index 10.
 * Search ignores case. Share waits for the rewarded ad, then opens a chooser and logs an analytics
 * event. Ads go after every ten quotes, or at the end of a short list. CountryActivityTest reuses
 * openFirstPerson and sharedText.
 */
package com.garroren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SearchView;

import app.human.list.HumanAdListener;
import app.model.HumanModel;
import app.model.HumanWordModel;
import com.garroren.activity.human.HumanActivity;
import com.garroren.activity.main.MainActivity;
import com.garroren.aforizmler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HumanActivityTest {

    static HumanActivity openFirstPerson() throws Exception {
        MainActivity persons = MainActivityTest.open(0);
        Screens.tapRow(persons, R.id.recycle_view_main, 0);
        return Screens.next(persons, HumanActivity.class);
    }

    static List<String> quotes(HumanActivity topic) {
        List<String> quotes = new ArrayList<>();
        // Ad rows are recognised by a non-null adDetails and reported as "ad", so the tests can
        // check ad positions by index.
        for (HumanWordModel quote : topic.quotes) {
            quotes.add(quote.adDetails != null ? "ad" : quote.word);
        }
        return quotes;
    }

    static String sharedText(HumanActivity topic) {
        // Each call consumes one started activity, so a second call returns the next share's
        // chooser rather than the first.
        Intent chooser = shadowOf(topic).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void topicOpensWithItsTitleQuotesAndAnAd() throws Exception {
        HumanActivity topic = openFirstPerson();
        assertEquals("Aydın Qaraoğlu", topic.titleView.getText().toString());
        List<String> quotes = quotes(topic);
        // 13 rows are this person's 12 quotes, which the persons list shows as "12 aforizm", plus
        // one ad at index 10, after the first ten quotes.
        assertEquals(13, quotes.size());
        assertEquals("Sabah bu gün başlayır.", quotes.get(0));
        assertEquals("ad", quotes.get(10));
        // The first three shown rows must equal the model's first three, none of which is the ad.
        assertEquals(quotes.subList(0, 3), Screens.rows(topic, R.id.recycle_view_human).subList(0, 3));

        SearchView search = Screens.searchView(topic);
        search.setQuery("KITAB", false);
        // "KITAB" matches "Kitab" across case, and the filtered list holds no ad row.
        assertEquals(Arrays.asList("Kitab açılanda qapı da açılır."), quotes(topic));
        // Clearing the query gives back 12 rows: the quotes without the ad.
        search.setQuery("", false);
        assertEquals(12, topic.quotes.size());
    }

    @Test
    public void shareShowsTheRewardedAdThenTheChooser() throws Exception {
        HumanActivity topic = openFirstPerson();
        // The idle is needed because the waiting toast and the chooser only appear after the
        // looper runs the rewarded ad's posted callbacks.
        topic.recyclerView.getChildAt(1).findViewById(R.id.image_view_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(topic.getString(R.string.waiting_ad), ShadowToast.getTextOfLatestToast());
        assertEquals("Kiçik addım da addımdır. - Aydın Qaraoğlu", sharedText(topic));
        // The event name is "share_" plus the person's name with the space replaced by an
        // underscore. It must be logged exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").stream().filter(log -> log.msg.equals("share_Aydın_Qaraoğlu")).count());
    }

    @Test
    public void adsArePaddedTenQuotesApartAndAShortTopicGetsItsAdAtTheEnd() throws Exception {
        HumanModel model = new HumanModel();
        model.humanName = "Sınaq";
        model.words = new ArrayList<>();
        // With 30 quotes, ads land at 10, 21 and 32: each ad takes the slot after ten more quotes,
        // so positions step by 11.
        for (int i = 0; i < 30; i++) {
            HumanWordModel word = new HumanWordModel();
            word.word = "q" + i;
            model.words.add(word);
        }
        HumanActivity topic = Robolectric.buildActivity(HumanActivity.class,
                new Intent().putExtra("Data", model)).setup().get();
        assertEquals(Arrays.asList("ad", "ad", "ad"), Arrays.asList(quotes(topic).get(10), quotes(topic).get(21), quotes(topic).get(32)));

        // After the ads are stripped and the first loaded native ad is dropped, onReceiveAd still
        // fills the same three slots, even though fewer native ads are loaded than slots.
        topic.quotes.removeIf(quote -> quote.adDetails != null);
        topic.nativeAd.getNativeAds().remove(0);
        new HumanAdListener(topic).onReceiveAd(null);
        assertEquals(Arrays.asList("ad", "ad", "ad"), Arrays.asList(quotes(topic).get(10), quotes(topic).get(21), quotes(topic).get(32)));

        // Only q0 to q4 remain. With adsNumber 1 and a single native ad left, the ad goes at index
        // 5, the end of the list, because no tenth quote exists.
        topic.quotes.subList(5, topic.quotes.size()).clear();
        topic.adsNumber = 1;
        topic.nativeAd.getNativeAds().subList(1, topic.nativeAd.getNativeAds().size()).clear();
        new HumanAdListener(topic).onReceiveAd(null);
        assertEquals("ad", quotes(topic).get(5));
    }
}
