package widgets

import android.app.Activity
import android.view.View

/** Handle on one view of a screen, found by id when first used. */
open class Coordinator(activity: Activity, val viewId: Int, val kind: Int) {
    constructor(activity: Activity, viewId: Int) : this(activity, viewId, 0)

    private val screen: Activity = activity

    val wrappedView: View
        get() = screen.findViewById<View>(viewId)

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
