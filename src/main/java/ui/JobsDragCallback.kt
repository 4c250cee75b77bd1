package ui

import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity

/** The scheduled jobs app bar can be dragged only once the jobs are loaded. */
class JobsDragCallback(val activity: DriverScheduledJobsActivity) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = activity.jobsLoaded
}
