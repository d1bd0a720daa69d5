/*
 * Orders countries by voteCount from highest to lowest; for example, 7 sorts before 3.
 */
package country.ui

import app.model.Country

class CountryComparator<T> : Comparator<Country> {

    override fun compare(o1: Country, o2: Country): Int {
        return compareValues(o2.voteCount, o1.voteCount)
    }
}
