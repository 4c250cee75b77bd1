package widgets

import android.app.Activity
import android.view.View

/** Handle on one view of a screen, found by id when first used. */
open class Coordinator private constructor(private val find: () -> View, val viewId: Int, val kind: Int) {
    constructor(activity: Activity, viewId: Int, kind: Int) : this({ activity.findViewById<View>(viewId) }, viewId, kind)

    constructor(activity: Activity, viewId: Int) : this(activity, viewId, 0)

    /** A handle on a view already at hand. */
    constructor(view: View) : this({ view }, view.id, 0)

    val wrappedView: View
        get() = find()

    open fun showText(text: String) {
        (wrappedView as android.widget.TextView).text = text
    }

    open fun setValue(data: Any?) {
        showText(data.toString())
    }

    open fun setVisible(visible: Boolean) {
        wrappedView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
