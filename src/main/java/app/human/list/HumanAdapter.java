/*
 * Shows quotes in a RecyclerView, where a model with non-null ad details becomes an ad row with
 * its image and no share button. filter rebuilds the shown list from a copy taken at construction.
 * Each bound row stores its position as the view tag, so HumanShareClickListener can hand the
 * matching model to the HumanSelectionListener.
 */
package app.human.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garroren.aforizmler.R;

import app.model.HumanWordModel;

import java.util.ArrayList;
import java.util.List;

public class HumanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<HumanWordModel> humans;
    public HumanSelectionListener listener;
    public ArrayList<HumanWordModel> allHumans;

    public HumanAdapter(List<HumanWordModel> humans, HumanSelectionListener listener) {
        this.humans = humans;
        this.listener = listener;
        // Snapshot copy: filter clears humans itself, so it always rebuilds from this copy and
        // never from the live list.
        allHumans = new ArrayList<>(humans);
    }

    /**
     * @param text Filter-template
     */
    public void filter(String text) {
        humans.clear();
        if (text.isEmpty()) {
            humans.addAll(allHumans);
        } else {
            for (HumanWordModel human : allHumans) {
                // Case-insensitive substring match: text "LIFE" keeps a quote containing "life is
                // short".
                if (human.word.toLowerCase().contains(text.toLowerCase())) {
                    humans.add(human);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return humans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HumanViewHolder humanHolder = (HumanViewHolder) holder;
        // HumanShareClickListener reads this position back when the button is tapped.
        humanHolder.itemView.setTag(position);
        humanHolder.nameView.setText(humans.get(position).word);

        if (humans.get(position).adDetails != null) {
            humans.get(position).adDetails.registerViewForInteraction(humanHolder.itemView); // Register Ad
            humanHolder.adView.setImageBitmap(humans.get(position).adDetails.getImageBitmap()); // Add Ad image
            // Views are recycled, so both branches set both visibilities; otherwise a row reused
            // from an ad could keep its share button hidden.
            humanHolder.shareButton.setVisibility(View.GONE);
            humanHolder.adView.setVisibility(View.VISIBLE);
        } else {
            // A new listener on every bind, tied to this holder rather than to a fixed position.
            humanHolder.shareButton.setOnClickListener(new HumanShareClickListener(this, humanHolder));
            humanHolder.shareButton.setVisibility(View.VISIBLE);
            humanHolder.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_human, parent, false);
        return new HumanViewHolder(view);
    }

    public class HumanViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView shareButton;
        public ImageView adView;

        public HumanViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_view_human_name);
            shareButton = itemView.findViewById(R.id.image_view_share);
            adView = itemView.findViewById(R.id.image_view_ad);
        }
    }

}
