package driverview

import android.view.View
import com.lanviren.taxi.driver.view.DriverMainActivity

/** Builds the main screen's navigation bar parts on first use: kind 0 the bar, 1 the space under it. */
class MainExtraInitializer(val activity: DriverMainActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.findViewById<View>(0x7f0902dc)
        1 -> activity.findViewById<View>(0x7f0902d1)
        else -> throw IllegalArgumentException("No main screen part $kind")
    }
}
