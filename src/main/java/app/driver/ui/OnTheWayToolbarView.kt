/*
 * Coordinator for the toolbar that skips the base setVisible. It passes each change to
 * ViewAnimations with the activity's started flag and stored value.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

import viewutils.ViewAnimations
import widgets.Coordinator

class OnTheWayToolbarView(val activity: DriverOnTheWayActivity) :
    Coordinator(activity, R.id.onTheWayToolbar, 0) {

    override fun setVisible(visible: Boolean) {
        ViewAnimations.applyVisibility(
            wrappedView,
            visible,
            activity.isStarted,
            DriverOnTheWayActivity.readStoredInt(activity)
        )
    }

}
