package app.view.binding

import android.app.Activity

/** A handle on one view of a screen, shown or hidden by its presenter (a widgets.Coordinator). */
open class Coordinator(activity: Activity, id: Int) : widgets.Coordinator(activity, id)
