/*
 * Receives the topic model tapped in MainAdapter, in either display mode.
 */
package app.main.list;

import app.model.HumanModel;

public interface MainItemListener {
    void onItemSelected(HumanModel item);
}
