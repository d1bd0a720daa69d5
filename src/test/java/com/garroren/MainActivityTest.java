/*
 * Robolectric tests of the topics list, opened from launcher row 0 for persons or row 1 for
 * subjects. Persons come in name order with quote counts and an ad after ten rows. Subjects come
 * by quote count, then by name, with the ad last. The search view filters as the user types, and a
 * submit hides the keyboard. onReceiveAd puts ads ten topics apart. HumanActivityTest reuses open.
 */
package com.garroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import app.main.list.MainAdListener;
import app.model.HumanModel;
import com.garroren.activity.main.MainActivity;
import com.garroren.aforizmler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity open(int row) throws Exception {
        Activity splash = Screens.launch();
        Screens.tapRow(splash, R.id.recycle_view_main, row);
        return Screens.next(splash, MainActivity.class);
    }

    static List<String> names(List<HumanModel> topics) {
        List<String> names = new ArrayList<>();
        for (HumanModel topic : topics) {
            names.add(topic.adDetails != null ? "ad" : topic.humanName);
        }
        return names;
    }

    @Test
    public void personsOpenInOrderWithCountsAndAnAd() throws Exception {
        MainActivity persons = open(0);
        // The "type" extra carries the label of the launcher row that was tapped, here the persons
        // row.
        assertEquals("Şəxslər", persons.getIntent().getStringExtra("type"));
        List<String> names = names(persons.topics);
        assertEquals(Arrays.asList("Aydın Qaraoğlu", "Bəhruz Səfərli", "Cavid Nurlu", "Dilarə Həsənova"), names.subList(0, 4));
        // 14 rows are the 13 persons plus one ad at index 10.
        assertEquals(14, names.size());
        assertEquals("ad", names.get(10));
        // A count shows as the number followed by "aforizm": 12 for the first person and 3 for the
        // second.
        assertEquals(Arrays.asList("12 aforizm", "3 aforizm"),
                Screens.rows(persons, R.id.recycle_view_main, R.id.text_view_word_count).subList(0, 2));
    }

    @Test
    public void subjectsOpenByQuoteCountThenNameWithTheAdAtTheEnd() throws Exception {
        MainActivity subjects = open(1);
        // Four subjects are fewer than ten, so the single ad goes after them. The order is the one
        // TopicComparator describes.
        assertEquals(Arrays.asList("Həyat", "Dostluq", "Zaman", "Sevgi", "ad"), names(subjects.topics));
    }

    @Test
    public void searchFiltersAsTypedAndSubmitHidesTheKeyboard() throws Exception {
        MainActivity persons = open(0);
        SearchView search = Screens.searchView(persons);
        // With submit false, the text change alone filters the list.
        search.setQuery("qara", false);
        assertEquals(Arrays.asList("Aydın Qaraoğlu"), names(persons.topics));
        InputMethodManager keyboard = (InputMethodManager) persons.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that the check below proves the submit hid it. "ƏHMƏD"
        // still matches "Əhmədli" across case.
        keyboard.showSoftInput(search, 0);
        search.setQuery("ƏHMƏD", true);
        assertEquals(Arrays.asList("Nərmin Əhmədli"), names(persons.topics));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void filterIgnoresCaseAndEmptyTextRestoresTheTopicsWithoutAds() throws Exception {
        MainActivity persons = open(0);
        // The adapter's filter is called directly. "sULTAN" matches across case, and an empty text
        // then restores all 13 persons without putting the ad back.
        persons.adapter.filter("sULTAN");
        assertEquals(Arrays.asList("Murad Sultanlı"), names(persons.topics));
        persons.adapter.filter("");
        assertEquals(13, persons.topics.size());
        assertFalse(names(persons.topics).contains("ad"));
    }

    @Test
    public void adsArePaddedAndPlacedTenTopicsApart() throws Exception {
        MainActivity persons = open(0);
        persons.topics.removeIf(topic -> topic.adDetails != null);
        for (int i = 0; i < 12; i++) {
            HumanModel topic = new HumanModel();
            topic.humanName = "T" + i;
            topic.words = new ArrayList<>();
            persons.topics.add(topic);
        }
        // With ads removed, 13 persons plus 12 added make 25 topics. With adsNumber 3 and only one
        // native ad kept, three ad rows still appear: at 10 and 21, ten topics apart, and at 27,
        // the end of the 28-row list.
        persons.adsNumber = 3;
        persons.nativeAd.getNativeAds().subList(1, persons.nativeAd.getNativeAds().size()).clear();
        new MainAdListener(persons).onReceiveAd(null);
        List<String> names = names(persons.topics);
        assertEquals(28, names.size());
        assertEquals(Arrays.asList("ad", "ad", "ad"), Arrays.asList(names.get(10), names.get(21), names.get(27)));

        // With no native ads loaded, onReceiveAd inserts nothing, and the size stays at 28.
        persons.nativeAd.getNativeAds().clear();
        new MainAdListener(persons).onReceiveAd(null);
        assertEquals(28, persons.topics.size());
    }
}
