package app.view.binding

import android.app.Activity

/** A handle on one view of a screen, looked up by id on first use (a widgets.Store). */
open class Store(activity: Activity, id: Int) : widgets.Store(activity, id)
