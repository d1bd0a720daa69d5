/*
 * Lists topics in a RecyclerView in one of two layouts chosen at construction. The full layout
 * adds a word count, or for ad entries the ad's description and image; the compact layout shows
 * only the name. filter narrows the list by name from a copy kept at construction, and each bound
 * row stores its position as the view tag for the click listeners.
 */
package app.main.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garroren.aforizmler.R;

import app.model.HumanModel;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<HumanModel> items;
    public MainItemListener listener;
    public ArrayList<HumanModel> allItems;
    public Context context;
    /**
     * Fixed at construction; it picks the layout branch and which click listener each row gets.
     */
    public boolean isCompact;

    public MainAdapter(Context context, boolean isCompact, List<HumanModel> items, MainItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.isCompact = isCompact;
        // Copy of the starting items that filter rebuilds from, since filter clears items itself.
        allItems = new ArrayList<>(items);
    }

    /**
     * @param text Filter-template
     */
    public void filter(String text) {
        items.clear();
        if (text.isEmpty()) {
            items.addAll(allItems);
        } else {
            for (HumanModel human : allItems) {
                // Matching ignores case and looks only at humanName, never at the words.
                if (human.humanName.toLowerCase().contains(text.toLowerCase())) {
                    items.add(human);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainHolder = (MainViewHolder) holder;
        // MainHumanClickListener or MainWordClickListener reads this back on tap.
        mainHolder.itemView.setTag(position);
        mainHolder.nameView.setText(items.get(position).humanName);

        if (!isCompact) {
            String wordCount; // temp value
            // MainAdListener builds each ad entry with its description as the single word, so
            // words.get(0) shows that text instead of a count.
            if (items.get(position).adDetails != null) {
                items.get(position).adDetails.registerViewForInteraction(mainHolder.itemView); // Register Ad
                wordCount = items.get(position).words.get(0).word; // добавляет в блок количества слов текст рекламных блоков
                mainHolder.adView.setImageBitmap(items.get(position).adDetails.getImageBitmap()); // Add Ad image
                mainHolder.adView.setVisibility(View.VISIBLE);
            } else {
                // Example: a topic with 12 words shows "12 " followed by the word string resource.
                wordCount = items.get(position).words.size() + " " + context.getResources().getString(R.string.word);
                mainHolder.itemView.setOnClickListener(new MainHumanClickListener(this, mainHolder));
                mainHolder.adView.setVisibility(View.GONE);
            }
            mainHolder.wordCountView.setText(wordCount);
            mainHolder.wordCountView.setVisibility(View.VISIBLE);
        } else {
            // Compact rows hide both extras, and ad entries are not registered here, so they get
            // the same click listener as topics.
            mainHolder.adView.setVisibility(View.GONE);
            mainHolder.wordCountView.setVisibility(View.GONE);
            mainHolder.itemView.setOnClickListener(new MainWordClickListener(this, mainHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_main, parent, false);
        return new MainViewHolder(view);
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView wordCountView;
        public ImageView adView;

        public MainViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_view_human_name);
            wordCountView = itemView.findViewById(R.id.text_view_word_count);
            adView = itemView.findViewById(R.id.image_view_ad);
        }
    }
}
