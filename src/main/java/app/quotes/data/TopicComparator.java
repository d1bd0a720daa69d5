package app.quotes.data;

import com.garroren.ActivityHelpers;

import app.model.HumanModel;

import java.util.Comparator;

/**
 * Order of the subjects list: more quotes first, then by name.
 */
public class TopicComparator implements Comparator<HumanModel> {
    @Override
    public int compare(HumanModel o1, HumanModel o2) {
        // Arguments are swapped so longer word lists sort first; Integer.compare avoids
        // subtraction overflow.
        int byCount = Integer.compare(o2.words.size(), o1.words.size());
        return byCount != 0 ? byCount : ActivityHelpers.INSTANCE.compareByName(o1, o2);
    }
}
