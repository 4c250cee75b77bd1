package app.layout

import android.view.View
import android.view.ViewGroup
import app.insets.InsetsSnapshot
import insets.PaddingValues

/**
 * Sets the view's margins to its base margins plus the window insets of the sides it faces: the
 * left side on a landscape tablet, the right side in landscape, the bottom unless on a landscape
 * phone.
 */
class InsetsPaddingListener(
    private val base: PaddingValues,
    private val landscapeTablet: Boolean,
    private val landscapePhone: Boolean,
    private val landscape: Boolean,
) : (View, InsetsSnapshot) -> Unit {
    override fun invoke(view: View, insets: InsetsSnapshot) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            base.left + if (landscapeTablet) insets.leftInset else 0,
            base.top,
            base.right + if (landscape) insets.rightInset else 0,
            base.bottom + if (landscapePhone) 0 else insets.bottomInset,
        )
        view.layoutParams = params
    }
}
