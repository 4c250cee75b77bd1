/*
 * Wraps a ListWidget for the scheduled jobs screen and delegates every ListContract call to it
 * except setVisible. That override also records the state on the activity and re-expands the app
 * bar when the list hides.
 */
package app.driver.ui

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import contracts.ListContract
import listwidgets.ListWidget

class ScheduledJobsListWrapper(
    val activity: DriverScheduledJobsActivity,
    val list: ListWidget,
) : ListContract by list {

    init {
        // The activity layout must already be set, since the list is looked up here. A null
        // itemAnimator turns off change animations.
        activity.findViewById<RecyclerView>(R.id.jobsList).apply {
            itemAnimator = null
        }
    }

    override fun setVisible(visible: Boolean) {
        list.setVisible(visible)
        activity.jobsLoaded = visible
        if (!visible) {
            (activity.appBarLayout as AppBarLayout).setExpanded(true)
        }
    }
}
