package layoutlisteners

import android.view.View
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

/**
 * Layout listener chosen by kind: kind 1 keeps the on-the-way map's bottom padding equal to the
 * height of the panel over it.
 */
class LayoutChangeListener(val activity: DriverOnTheWayActivity, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        activity.mapFragment.bottomPadding = bottom - top
    }
}
