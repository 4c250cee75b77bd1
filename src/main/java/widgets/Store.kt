package widgets

import android.app.Activity
import android.view.View
import android.widget.TextView

/** A handle on one view of a screen or item, looked up by id on first use. */
open class Store private constructor(private val find: () -> View) {
    constructor(activity: Activity, id: Int) : this({ activity.findViewById<View>(id)!! })

    constructor(activity: Activity, id: Int, flags: Int) : this(activity, id)

    constructor(itemView: View, id: Int, flags: Int) : this({ itemView.findViewById<View>(id)!! })

    val view: View by lazy(LazyThreadSafetyMode.NONE) { find() }

    fun setText(text: CharSequence?) {
        (view as TextView).text = text
    }

    open fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    val isVisible: Boolean
        get() = view.visibility == View.VISIBLE
}
