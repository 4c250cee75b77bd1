package driverview

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

/**
 * Runs when a sheet of the on-the-way screen goes away: index 0 is the first sheet container,
 * 1 the second; its container is emptied and hidden.
 */
class SheetListener(val activity: DriverOnTheWayActivity, val index: Int) : Runnable {
    override fun run() {
        val container = activity.findViewById<android.view.ViewGroup>(
            if (index == 0) R.id.sheetContainer1 else R.id.sheetContainer2
        )
        container.removeAllViews()
        container.visibility = View.GONE
    }
}
