/*
 * Gives the stops text in the plural form for the count, with the count filled in.
 */
package plurals

import android.content.Context
import com.lanviren.taxi.driver.R

/** Count-dependent texts. */
class PluralRules(private val context: Context) {
    fun stops(count: Int): String = context.resources.getQuantityString(R.plurals.bubble_stops, count, count)
}
