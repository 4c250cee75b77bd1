/*
 * Coordinator for the status container that skips the base setVisible. It sends each change to
 * ViewAnimations along with the activity's started flag and a value read from the activity.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

import viewutils.ViewAnimations
import widgets.Coordinator

class OnTheWayStatusView(activity: DriverOnTheWayActivity) :
    Coordinator(activity, R.id.onTheWayStatusContainer, 0) {
    val activity: DriverOnTheWayActivity = activity

    override fun setVisible(visible: Boolean) {
        ViewAnimations.applyVisibility(
            wrappedView,
            visible,
            activity.isStarted,
            DriverOnTheWayActivity.readStoredInt(activity)
        )
    }

}
