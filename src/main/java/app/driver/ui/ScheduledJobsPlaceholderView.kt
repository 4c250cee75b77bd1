package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity

import widgets.Store

class ScheduledJobsPlaceholderView(val activity: DriverScheduledJobsActivity) :
    Store(activity, R.id.placeholder, 0) {

    /**
     * Hides both the Store's own placeholder view and the activity's no-jobs message, so they always
     * match.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        (activity.noJobsMessage as View).visibility = if (visible) View.VISIBLE else View.GONE
    }

}
