package screens

import android.app.Activity

/** Activities that show screens opened by kind. */
object ScreenActivities {
    @JvmField var syncTime: Class<out Activity>? = com.lanviren.taxi.driver.view.DriverSyncTimeActivity::class.java
    @JvmField var scheduledJobs: Class<out Activity>? = com.lanviren.taxi.driver.view.DriverScheduledJobsActivity::class.java
}
