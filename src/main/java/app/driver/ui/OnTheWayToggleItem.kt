/*
 * Toggle for the on-the-way screen whose click sends the inverse of the current expanded state to
 * the bound consumer, while the view's activated state mirrors expanded.
 */
package app.driver.ui

import android.view.View
import app.listeners.WrappedClickListener
import app.views.ToggleView
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import java.util.function.Consumer

internal class OnTheWayToggleItem(
    val activity: DriverOnTheWayActivity
) : ToggleView(activity, 2131296731) {

    override fun bindClickListener(clickListener: Consumer<Any>) {

        this.dispatcher = clickListener

        // The listener reads dispatcher and expanded at click time, not at bind time.
        activity.findViewById<View>(2131296731).setOnClickListener(
            WrappedClickListener { dispatcher?.accept(!expanded) }
        )
    }

    override fun updateActivated() {
        view.isActivated = expanded
    }
}
