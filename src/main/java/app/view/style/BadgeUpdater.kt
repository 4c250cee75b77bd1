package app.view.style

import android.view.View
import viewutils.ViewAnimations

/** Shows or hides an on-the-way badge or panel the way viewutils.ViewAnimations does. */
object BadgeUpdater {
    @JvmStatic
    fun applyVisibility(view: View, visible: Boolean, animate: Boolean, duration: Int) =
        ViewAnimations.applyVisibility(view, visible, animate, duration)
}
