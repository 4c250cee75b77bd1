package core

import android.view.View
import app.util3.AppUtils

/** Work posted to a view so it runs once the view is attached; [kind] picks the work. */
class ViewPostAction(val kind: Int, val view: View, val owner: Any) : Runnable {
    override fun run() {
        when (kind) {
            // A screen's root keeps its content clear of the system bars.
            else -> AppUtils.applyInsetsPadding(view, true, true, true, true)
        }
    }
}
