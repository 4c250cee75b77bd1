package app.driver.ui

import android.view.View
import android.widget.CompoundButton

/**
 * A handle on the switch of a list row (a widgets.Store); [onToggle] hears the state the user
 * clicked it to.
 */
class SwitchWidget(itemView: View, id: Int) : widgets.Store(itemView, id, 0) {
    var onToggle: ((Boolean) -> Unit)? = null

    var isChecked: Boolean
        get() = (wrappedView as CompoundButton).isChecked
        set(value) {
            (wrappedView as CompoundButton).isChecked = value
        }

    /** Called on a click: the switch has already flipped, so its state is the user's choice. */
    fun onClicked() {
        onToggle?.invoke(isChecked)
    }
}
