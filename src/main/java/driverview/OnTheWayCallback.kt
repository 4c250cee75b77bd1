package driverview

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import java.util.function.Consumer

/**
 * Hears a sheet of the on-the-way screen show or hide (index 0 the first sheet, 1 the second);
 * while a sheet shows, the stop list under it is hidden from accessibility.
 */
class OnTheWayCallback(val activity: DriverOnTheWayActivity, val index: Int) : Consumer<Boolean> {
    override fun accept(shown: Boolean) {
        activity.findViewById<android.view.View>(com.lanviren.taxi.driver.R.id.orderList).importantForAccessibility =
            if (shown) android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            else android.view.View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
