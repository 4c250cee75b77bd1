package app.views

import android.view.View

/** Runs before a view's first draw; kind 26 makes the bubble's root round its corners. */
class PreDrawAction(val view: View, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 26) {
            view.clipToOutline = true
        }
    }
}
