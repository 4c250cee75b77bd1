/*
 * Styled badge widget whose style follows the ViewStyle ordinal and whose visibility is applied
 * only to the supplied view.
 */
package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

import contracts.ViewStyle
import widgets.StyledWidget

class OnTheWayBadgeView(activity: DriverOnTheWayActivity, val view: View) :
    StyledWidget(activity, R.id.onTheWayBadge) {

    /**
     * Ordinals 0 and 1 share the success style, 2 maps to danger, and any later ordinal throws.
     */
    override fun styleResource(style: ViewStyle): Int = when (style.ordinal) {
        0, 1 -> R.style.Driver_Badge_Success
        2 -> R.style.Driver_Badge_Danger
        else -> throw NoWhenBranchMatchedException()
    }

    override fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
