package app.view.binding

import android.app.Activity

/** A handle on one input row of a screen, looked up by id on first use (a widgets.Store). */
open class UserConfig(activity: Activity, id: Int) : widgets.Store(activity, id)
