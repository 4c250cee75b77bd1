/*
 * Expandable toggle on the payment screen whose arrow image both takes clicks and animates on each
 * change. A click sends the inverse of expanded to the dispatcher, while setValue and setExpanded
 * store the new state and play the matching animation only when it differs from the stored one.
 */
package app.driver.ui

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.listeners.WrappedClickListener
import app.views.ToggleView
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import java.util.function.Consumer

internal class ToggleArrowItem(activity: DriverPaymentActivity) : ToggleView(activity, 2131296747) {

    val arrowView = activity.findViewById<View>(2131296746) as ImageView

    override fun setValue(value: Any?) {
        // A null value passes straight through to setExpanded.
        setExpanded(value as Boolean?)
    }

    override fun bindClickListener(clickListener: Consumer<Any>) {
        this.dispatcher = clickListener
        val listener: View.OnClickListener = WrappedClickListener { dispatcher?.accept(!expanded) }
        arrowView.setOnClickListener(listener)

    }

    override fun setExpanded(expanded: Boolean?) {
        if (this.expanded != expanded) {
            // A null argument is stored as false.
            this.expanded = expanded == true
            updateActivated()
        }
    }

    override fun setVisible(visible: Boolean) {
        // A hidden toggle stays INVISIBLE rather than GONE, so it keeps its layout space.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun updateActivated() {

        val isCollapsed = !expanded

        // One animation resource plays when collapsed and the other when expanded.
        arrowView.startAnimation(AnimationUtils.loadAnimation(arrowView.context,
            if (isCollapsed) 2130772009 else 2130772008))
    }
}
