package app.layout

import android.view.View
import viewutils.ViewAnimations

/** Shows or hides the on-the-way timer the way viewutils.ViewAnimations does. */
object TimerBinder {
    @JvmStatic
    fun bind(view: View, visible: Boolean, animate: Boolean, duration: Int) =
        ViewAnimations.applyVisibility(view, visible, animate, duration)
}
