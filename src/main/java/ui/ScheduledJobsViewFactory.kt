/*
 * Each call returns one object, chosen by kind. Plain views are looked up by id in the activity.
 * The Store objects, the list wrapper and the placeholder are built anew on every call, so
 * repeated calls give distinct instances.
 */
package ui

import android.view.View
import app.driver.ui.ScheduledJobsListWrapper
import app.driver.ui.ScheduledJobsPlaceholderView
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import listwidgets.ListWidget
import widgets.Store

/** Lazily builds the views of the scheduled jobs screen; kind picks which one. */
class ScheduledJobsViewFactory(
    val activity: DriverScheduledJobsActivity,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.findViewById<View>(R.id.appBarLayout)
        1 -> Store(activity, R.id.title)
        2 -> activity.findViewById<View>(R.id.addButton)
        3 -> activity.findViewById<View>(R.id.noJobsMessage)
        4 -> ScheduledJobsListWrapper(activity, ListWidget(activity, R.id.jobsList))
        5 -> ScheduledJobsPlaceholderView(activity)
        6 -> Store(activity, R.id.issuesPanel)
        7 -> Store(activity, R.id.issuesAmount)
        // Any kind above 8, or a negative kind, falls through to the jobs header Store.
        8 -> activity.findViewById<View>(R.id.fastRoutingToggle)
        else -> Store(activity, R.id.jobsHeader)
    }
}
