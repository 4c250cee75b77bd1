package app.driver.ui

import android.view.View
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

/** Steps of the on-the-way screen's animations; kind 4 shows the banner as it starts to scale in. */
class OnTheWayCallbacks(val activity: DriverOnTheWayActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.bottomSheetView.visibility = View.VISIBLE
    }
}
