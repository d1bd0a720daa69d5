/*
 * On each Firebase value event, it rebuilds activity.countries from the snapshot's children and
 * sorts them by descending vote count. It then installs a new CountryAdapter and a vertical
 * LinearLayoutManager on recycle_view_main. Row clicks go to a CountryAdSelector for the same
 * activity, and database errors are ignored.
 */
package country.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.model.Country

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.garroren.activity.country.CountryActivity
import com.garroren.aforizmler.R

class CountryDataListener(private val activity: CountryActivity) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Clearing first makes each event replace the list instead of appending duplicates of
        // earlier entries.
        activity.countries.clear()
        for (itemSnapShot in dataSnapshot.children) {
            // Children whose data maps to null are skipped.
            val country: Country = itemSnapShot.getValue(Country::class.java) ?: continue
            // The child's key becomes the id, which is later used as the path under countriesRef
            // when a vote is written.
            country.id = itemSnapShot.key.toString()
            activity.countries.add(country)
        }

        // Lists of zero or one item are already in order.
        if (activity.countries.size > 1) {
            val comparator: CountryComparator<Country> = CountryComparator()
            activity.countries.sortWith(comparator)
        }

        val adapter: RecyclerView.Adapter<CountryAdapter.CountryViewHolder> =
            CountryAdapter(activity.applicationContext, activity.countries, CountryAdSelector(activity))
        activity.findViewById<RecyclerView>(R.id.recycle_view_main).adapter = adapter
        adapter.notifyDataSetChanged()
        val verticalLayoutManager = LinearLayoutManager(activity)
        verticalLayoutManager.orientation = LinearLayoutManager.VERTICAL
        activity.findViewById<RecyclerView>(R.id.recycle_view_main).layoutManager = verticalLayoutManager
    }

    override fun onCancelled(error: DatabaseError) {
    }



}
