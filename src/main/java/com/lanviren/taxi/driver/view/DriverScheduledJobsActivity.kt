/*
 * Sets up the scheduled-jobs screen in three steps after the base setup: it binds the layout,
 * posts a ViewPostAction onto one view so it runs later on the UI thread rather than inside
 * onCreate, and gives the app bar a new AppBarLayout.Behavior with a JobsDragCallback. Each view
 * field is filled by ScheduledJobsViewFactory given this activity and an index, so view reads
 * belong after the layout is bound.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.driver.R
import controllers.BaseActivity
import core.ViewPostAction
import layout.LayoutBinder
import scheduledjobs.JobsScreen
import ui.JobsDragCallback
import ui.ScheduledJobsViewFactory

class DriverScheduledJobsActivity : BaseActivity(), JobsScreen {
    /** The filter chips list; set when the screen's views are made. */
    @JvmField
    var chipsListView: View? = null
    /**
     * Plain lazy(initializer) uses the synchronized mode, so each factory runs at most once and
     * its result is kept; the index is the only argument that differs between these fields.
     */
    private val title by lazy(ScheduledJobsViewFactory(this, 1))
    private val addButton by lazy(ScheduledJobsViewFactory(this, 2))
    val noJobsMessage by lazy(ScheduledJobsViewFactory(this, 3))
    private val scheduledJobsView by lazy(ScheduledJobsViewFactory(this, 4))
    private val loadedJobsView by lazy(ScheduledJobsViewFactory(this, 5))
    private val issuesPanel by lazy(ScheduledJobsViewFactory(this, 6))
    private val issuesAmount by lazy(ScheduledJobsViewFactory(this, 7))
    private val fastRoutingToggle by lazy(ScheduledJobsViewFactory(this, 8))
    private val jobsHeader by lazy(ScheduledJobsViewFactory(this, 9))
    val appBarLayout by lazy(ScheduledJobsViewFactory(this, 0))
    var jobsLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after the base onCreate, return before binding the
        // layout or touching any lazy view.
        if (isFinishing) {
            return
        }
        LayoutBinder.setLayout(this, R.layout.scheduled_jobs_activity)
        // findViewById gives a platform type here, so if no view has this id, the post call below
        // throws a NullPointerException.
        val view = findViewById<View>(2131297378)
        view.post(ViewPostAction(16, view, this))
        // layoutParams is null while the view has none yet; once it is set, the cast assumes the
        // app bar's parent is a CoordinatorLayout, and it throws otherwise.
        if ((appBarLayout as AppBarLayout).layoutParams != null) {
            val appBarLayoutParams = (appBarLayout as AppBarLayout).layoutParams
                    as CoordinatorLayout.LayoutParams
            // Replaces whatever behavior the params held with a fresh one whose drag callback
            // decides, through canDrag, whether touches on the app bar itself may drag it.
            val behavior = AppBarLayout.Behavior()
            behavior.setDragCallback(JobsDragCallback(this))
            appBarLayoutParams.behavior = behavior
        }
    }

}
