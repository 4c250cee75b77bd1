/*
 * Reads the app's bubble colours from resources: a surface swatch read once at construction, a
 * three-shade primary palette rebuilt on each call, and the on-primary content colour; instances
 * come only from from().
 */
package app.theme

import android.content.Context
import com.lanviren.taxi.driver.R

/** The app's colours, read from resources. */
class ThemeColors private constructor(private val context: Context) {
    class Swatch(@JvmField val color: Int)

    /** A ramp of shades of the primary colour, 0 lightest. */
    class Palette(private val shades: IntArray) {
        /**
         * Out-of-range indices clamp to the ends, so -1 gives the lightest shade and 5 the
         * darkest.
         */
        fun shade(index: Int): Int = shades[index.coerceIn(0, shades.size - 1)]
    }

    @JvmField
    val surface = Swatch(context.getColor(R.color.bubble_surface))

    fun palette(): Palette = Palette(
        intArrayOf(
            context.getColor(R.color.bubble_primary_light),
            context.getColor(R.color.bubble_primary),
            context.getColor(R.color.bubble_primary_dark),
        )
    )

    fun contentColor(): Int = context.getColor(R.color.bubble_on_primary)

    companion object {
        @JvmStatic
        fun from(context: Context): ThemeColors = ThemeColors(context)
    }
}
