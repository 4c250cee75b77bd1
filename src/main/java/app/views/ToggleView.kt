package app.views

import android.app.Activity
import android.view.View
import java.util.function.Consumer

/**
 * A handle on a screen's expand/collapse toggle, looked up by id on first use: [expanded] is its
 * state and [dispatcher] hears the state a click asks for.
 */
abstract class ToggleView(activity: Activity, id: Int) {
    val view: View by lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<View>(id)!! }

    var dispatcher: Consumer<Any>? = null

    var expanded: Boolean = false

    open fun setValue(value: Any?) {
        setExpanded(value as Boolean?)
    }

    open fun setExpanded(expanded: Boolean?) {
        this.expanded = expanded == true
        updateActivated()
    }

    open fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Acts as a tap on the toggle: the dispatcher hears the state a click asks for. */
    fun performItemClick() {
        dispatcher?.accept(!expanded)
    }

    abstract fun bindClickListener(clickListener: Consumer<Any>)

    abstract fun updateActivated()
}
