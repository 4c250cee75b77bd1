package app.views

import android.app.Activity
import android.view.View

/** A child view of a row (or of a screen), found by id, shown in one of its modes. */
open class Presenter(@JvmField val root: View, @JvmField val viewId: Int, @JvmField val mode: Int) {
    constructor(activity: Activity, viewId: Int) : this(activity.window.decorView, viewId, 0)

    val view: View by lazy { root.findViewById(viewId) }

    /** Shows the text (the view is a TextView). */
    fun setText(text: String?) {
        (view as android.widget.TextView).text = text
    }

    /** Checks or unchecks the view (a Checkable). */
    fun setValue(checked: Boolean) {
        (view as android.widget.Checkable).isChecked = checked
    }
}
