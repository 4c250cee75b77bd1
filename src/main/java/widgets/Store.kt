package widgets

import android.app.Activity
import android.view.View
import android.widget.TextView

/** A handle on one view of a screen or item, looked up by id on first use. */
open class Store private constructor(private val find: () -> View) : presenters.Store, components.Store {
    constructor(activity: Activity, id: Int) : this({ activity.findViewById<View>(id)!! })

    constructor(view: View) : this({ view })

    constructor(activity: Activity, id: Int, flags: Int) : this({ activity.findViewById<View>(id)!! })

    constructor(itemView: View, id: Int, flags: Int) : this({ itemView.findViewById<View>(id)!! })

    val wrappedView: View by lazy(LazyThreadSafetyMode.NONE) { find() }

    fun setText(text: CharSequence?) {
        (wrappedView as TextView).text = text
    }

    override fun save(text: String?) = setText(text)

    /** Shows the text (the rows' binders' name for setText). */
    fun update(text: String?) = setText(text)

    val isVisible: Boolean
        get() = wrappedView.visibility == View.VISIBLE

    open fun setVisible(visible: Boolean) {
        wrappedView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
