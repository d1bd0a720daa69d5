/*
 * Binds a list of Country objects to RecyclerView rows inflated from list_item_country, showing
 * each country's name and vote count. A tapped row's Country is passed to clickListener. The
 * adapter reads from the list it was given, so it shows that list's current contents when rows are
 * bound or clicked.
 */
package country.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.model.Country

import com.garroren.aforizmler.R

import java.util.ArrayList

class CountryAdapter(
    var context: Context,
    var countries: ArrayList<Country>,
    val clickListener: (Country) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.text_view_human_name)
        val wordCountView: TextView = itemView.findViewById(R.id.text_view_word_count)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryAdapter.CountryViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.list_item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: CountryViewHolder, i: Int) {
        // The listener captures the position i at bind time and looks the country up again only
        // when the row is clicked.
        viewHolder.itemView.setOnClickListener { v ->
            handleItemClick(
                i,
                v
            )
        }
        val country: Country = countries[i]
        // update the view holder's views to reflect the country at the given position
        viewHolder.nameView.text = country.name
        // voteCount is a number, so it is converted to text before display.
        viewHolder.wordCountView.text = country.voteCount.toString()
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * Reads countries at click time, so it returns whatever item sits at that index then.
     */
    private fun handleItemClick(clickedItemIndex: Int, view: View) {
        clickListener(countries[clickedItemIndex])
    }
}
