package driverview

import android.view.View
import app.insets.InsetsSnapshot
import insets.PaddingValues

/** Pads the view by its base padding plus the window insets, and the bottom by marginInPx more. */
class PaddingListener(private val base: PaddingValues, private val marginInPx: Int) : (View, InsetsSnapshot) -> Unit {
    override fun invoke(view: View, insets: InsetsSnapshot) {
        view.setPadding(
            base.left + insets.leftInset,
            base.top,
            base.right + insets.rightInset,
            base.bottom + insets.bottomInset + marginInPx,
        )
    }
}
