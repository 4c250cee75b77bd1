package app.view.binding

import android.app.Activity
import android.view.View

/** A handle on a screen's title, header or panel view (a widgets.Store), looked up when made. */
open class Navigator(activity: Activity, id: Int) : widgets.Store(activity, id) {
    @JvmField
    val view: View = activity.findViewById(id)
}
