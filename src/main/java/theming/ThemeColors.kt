package theming

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.lanviren.taxi.driver.R

/** The app's colour theme, read from its colour resources. */
class ThemeColors private constructor(context: Context) {
    /** A colour and the background that goes under it. */
    class Group(@JvmField val color: Int, @JvmField val background: Int)

    /** Shades of one colour, lightest first, and the surface they sit on. */
    class Palette(@JvmField val surface: Int, private val shades: IntArray) {
        fun shade(index: Int): Int = shades[index.coerceIn(0, shades.size - 1)]

        fun color(index: Int): Int = shade(index)
    }

    private fun color(id: Int) = ContextCompat.getColor(appContext, id)

    private val appContext = context

    @JvmField val surface = Group(color(R.color.theme_surface), color(R.color.theme_surface))
    @JvmField val accent = Group(color(R.color.theme_accent), color(R.color.theme_accent_background))
    @JvmField val palette = Palette(surface.color, intArrayOf(color(R.color.theme_surface), color(R.color.theme_divider), color(R.color.theme_content)))

    /** The night ramp: ten shades from the night surface (0) to the night content colour (9). */
    @JvmField val nightPalette = color(R.color.theme_night_surface).let { bg ->
        Palette(bg, IntArray(10) { ColorUtils.blendARGB(bg, color(R.color.theme_night_content), it / 9f) })
    }

    fun dayPalette(): Palette = palette

    fun dayColor(): Int = surface.color

    fun contentColor(): Int = color(R.color.theme_content)

    fun accentPalette(): Palette = Palette(surface.color, intArrayOf(accent.background, color(R.color.theme_accent_light), accent.color))

    fun baseColor(): Int = color(R.color.theme_base)

    /** Hands out the theme of a context. */
    object Provider {
        fun forContext(context: Context): ThemeColors = ThemeColors(context)

        fun from(context: Context): ThemeColors = ThemeColors(context)
    }

    companion object {
        @JvmField
        val provider = Provider

        @JvmStatic
        fun of(context: Context): ThemeColors = ThemeColors(context)
    }
}
