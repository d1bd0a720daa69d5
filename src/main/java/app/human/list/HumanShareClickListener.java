/*
 * Passes the quote bound to a row to the adapter's listener when its share button is tapped,
 * finding it by the position stored as the row's tag.
 */
package app.human.list;

import android.view.View;

public class HumanShareClickListener implements View.OnClickListener {

    public final HumanAdapter adapter;
    public final HumanAdapter.HumanViewHolder holder;

    public HumanShareClickListener(HumanAdapter adapter, HumanAdapter.HumanViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Integer position = (Integer) holder.itemView.getTag();
        adapter.listener.onHumanSelected(adapter.humans.get(position));
    }
}
