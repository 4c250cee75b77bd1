/*
 * Sets up the recent jobs screen. onCreate sets the layout unless the activity is already
 * finishing. Four lazy slots, indexes 0 to 3, come from RecentJobsInitializer and are built
 * without locking on first read.
 */
package com.lanviren.taxi.driver.view

import activityhelpers.ActivityUtils
import android.os.Bundle
import com.lanviren.taxi.driver.R
import driverview.RecentJobsInitializer
import recentjobsview.RecentJobsHost
import screens.BaseActivity

class DriverRecentJobsActivity : BaseActivity(), RecentJobsHost {
    val component0 = lazy(LazyThreadSafetyMode.NONE, RecentJobsInitializer(this, 0))
    val component1 = lazy(LazyThreadSafetyMode.NONE, RecentJobsInitializer(this, 1))
    val component2 = lazy(LazyThreadSafetyMode.NONE, RecentJobsInitializer(this, 2))
    val component3 = lazy(LazyThreadSafetyMode.NONE, RecentJobsInitializer(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A finishing activity gets no layout at all.
        if (isFinishing) {
            return
        }

        ActivityUtils.setContentLayout(this, R.layout.c_driver_activity_recent_jobs)
    }
}
