package app.view.binding

import android.app.Activity
import android.view.View

/** A handle on one view of a screen, shown or hidden by its presenter (a widgets.Coordinator). */
open class Coordinator : widgets.Coordinator {
    /** The view this handle was made on; null for a handle that looks its view up by id. */
    @JvmField
    val view: View?

    constructor(activity: Activity, id: Int) : super(activity, id) {
        view = null
    }

    constructor(view: View) : super(view) {
        this.view = view
    }

    open fun setText(text: String) {
        showText(text)
    }
}
