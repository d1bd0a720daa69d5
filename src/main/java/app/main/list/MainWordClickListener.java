/*
 * Handles taps on compact-layout rows: it reads the position MainAdapter tagged on the row and
 * hands that topic to its MainItemListener.
 */
package app.main.list;

import android.view.View;

public class MainWordClickListener implements View.OnClickListener {

    public final MainAdapter adapter;
    public final MainAdapter.MainViewHolder holder;

    public MainWordClickListener(MainAdapter adapter, MainAdapter.MainViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Integer position = (Integer) holder.itemView.getTag();
        adapter.listener.onItemSelected(adapter.items.get(position));
    }
}
