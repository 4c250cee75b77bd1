package app.util

import android.view.View

/** View helpers. */
object CoroutineSuspendUtil {
    /** Runs the action on each click of the view. */
    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
