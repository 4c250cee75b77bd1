/*
 * Clips a view to a rounded rectangle covering its whole bounds, with one corner radius worked out
 * once when the provider is made.
 */
package app.outline

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.lanviren.taxi.driver.R

/** Rounded-rectangle outline; kind 1 is a card's corner radius. */
class RoundedOutlineProvider(context: Context, val kind: Int) : ViewOutlineProvider() {
    /**
     * The card radius in pixels times kind: kind 2 doubles it, and kind 0 gives square corners.
     */
    private val radius: Float = context.resources.getDimension(R.dimen.bubble_card_radius) * kind

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
