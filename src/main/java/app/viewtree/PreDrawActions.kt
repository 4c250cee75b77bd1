/*
 * Registers a pre-draw listener that removes itself, runs the action once, then lets the draw go
 * ahead.
 */
package app.viewtree

import android.view.View
import android.view.ViewTreeObserver

/** Runs an action once, just before the view is next drawn. */
object PreDrawActions {
    @JvmStatic
    fun add(view: View, action: Runnable) {
        val observer = view.viewTreeObserver
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The observer is looked up again, since the one taken in add may no longer be
                // alive.
                val current = view.viewTreeObserver
                if (current.isAlive) current.removeOnPreDrawListener(this)
                action.run()
                return true
            }
        })
    }
}
