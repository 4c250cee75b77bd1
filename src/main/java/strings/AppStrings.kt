/*
 * Reads the offer and preorder texts from the string resources of the held context; each call goes
 * to getString again, so nothing is cached and the text follows that context's locale.
 */
package strings

import android.content.Context
import com.lanviren.taxi.driver.R

/** The app's own texts for offers. */
class AppStrings(private val context: Context) {
    fun offerTitle(): String = context.getString(R.string.bubble_offer_title)
    fun offerSubtitle(): String = context.getString(R.string.bubble_offer_subtitle)
    fun preorderTitle(): String = context.getString(R.string.bubble_preorder_title)
    fun priorityNote(): String = context.getString(R.string.bubble_priority_note)
    fun BonusForDriver_plus_bonus(): String = context.getString(R.string.bubble_plus_bonus)
}
