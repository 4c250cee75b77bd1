package localization

import android.content.Context
import com.lanviren.taxi.driver.R

/** Localized texts of prices and places. */
class Localizer(private val context: Context) {
    fun fixedPriceText(): String = context.getString(R.string.bubble_fixed_price)

    fun placeText(place: String): String = place
}
