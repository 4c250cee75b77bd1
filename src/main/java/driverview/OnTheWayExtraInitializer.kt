package driverview

import android.view.View
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

/**
 * Builds one of the on-the-way screen's helpers on first use; kind says which: 4 the stop list's
 * adapter, 5 the task that hides the banner, 10 the duration of the screen's show and hide
 * animations.
 */
class OnTheWayExtraInitializer(val activity: DriverOnTheWayActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> OnTheWayAdapter()
        5 -> Runnable {
            val banner = activity.bottomSheetView
            banner.clearAnimation()
            banner.visibility = View.GONE
        }
        10 -> activity.resources.getInteger(android.R.integer.config_shortAnimTime)
        else -> throw IllegalArgumentException("No on-the-way helper $kind")
    }
}
