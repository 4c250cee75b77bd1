/*
 * Sets a view's height, not its padding, to the fixed extra amount plus the bottom inset; for
 * example, 16 + 48 gives 64 px.
 */
package app.driver.ui

import android.view.View
import app.insets.InsetsSnapshot

class PaddingInsetsAdjuster(private val additionalPadding: Int) : (View, InsetsSnapshot) -> Unit {
    override fun invoke(view: View, insets: InsetsSnapshot) {
        val layoutParams = view.layoutParams
        layoutParams.height = additionalPadding + insets.bottomInset
        // Reassigning the params makes the view request a new layout, so the new height takes
        // effect.
        view.layoutParams = layoutParams
    }
}
