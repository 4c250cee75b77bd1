/*
 * Sets up the recent order screen: onCreate sets its layout unless the activity is already
 * finishing. Fifteen lazy slots, indexes 0 to 14, are built by RecentOrderInitializer on first
 * read. They use Kotlin's default locked lazy mode, not the NONE mode of the smaller screens.
 */
package com.lanviren.taxi.driver.view

import activityhelpers.ActivityUtils
import android.os.Bundle
import com.lanviren.taxi.driver.R
import driverview.RecentOrderInitializer
import recentorderview.RecentOrderHost
import screens.BaseActivity

class DriverRecentOrderActivity : BaseActivity(), RecentOrderHost {
    val component0 = lazy(RecentOrderInitializer(this, 0))
    val component11 = lazy(RecentOrderInitializer(this, 11))
    val component12 = lazy(RecentOrderInitializer(this, 12))
    val component13 = lazy(RecentOrderInitializer(this, 13))
    val component14 = lazy(RecentOrderInitializer(this, 14))
    val component1 = lazy(RecentOrderInitializer(this, 1))
    val component2 = lazy(RecentOrderInitializer(this, 2))
    val component3 = lazy(RecentOrderInitializer(this, 3))
    val component4 = lazy(RecentOrderInitializer(this, 4))
    val component5 = lazy(RecentOrderInitializer(this, 5))
    val component6 = lazy(RecentOrderInitializer(this, 6))
    val component7 = lazy(RecentOrderInitializer(this, 7))
    val component8 = lazy(RecentOrderInitializer(this, 8))
    val component9 = lazy(RecentOrderInitializer(this, 9))
    val component10 = lazy(RecentOrderInitializer(this, 10))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves the activity without content; the check guards only the layout
        // call.
        if (isFinishing) {
            return
        }

        ActivityUtils.setContentLayout(this, R.layout.c_driver_recent_order)
    }
}
