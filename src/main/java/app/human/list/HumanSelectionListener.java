/*
 * Receives the quote model whose share button was tapped in HumanAdapter.
 */
package app.human.list;

import app.model.HumanWordModel;

public interface HumanSelectionListener {
    void onHumanSelected(HumanWordModel word);
}
