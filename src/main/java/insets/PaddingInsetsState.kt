package insets

import android.view.View
import app.insets.InsetsSnapshot

/** Sets the view's padding to the captured base plus the inset of each side chosen. */
class PaddingInsetsState(
    private val base: PaddingValues,
    private val left: Boolean,
    private val top: Boolean,
    private val right: Boolean,
    private val bottom: Boolean,
) : (View, InsetsSnapshot) -> Unit {
    override fun invoke(view: View, insets: InsetsSnapshot) {
        view.setPadding(
            base.left + if (left) insets.leftInset else 0,
            base.top + if (top) insets.topInset else 0,
            base.right + if (right) insets.rightInset else 0,
            base.bottom + if (bottom) insets.bottomInset else 0,
        )
    }
}
