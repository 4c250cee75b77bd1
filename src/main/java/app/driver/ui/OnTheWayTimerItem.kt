/*
 * A Store for the terminal number view whose visibility changes also rebind the timer view. Each
 * rebind passes the new visibility, whether the activity is started, and an int freshly read from
 * the activity.
 */
package app.driver.ui

import android.view.View
import app.layout.TimerBinder
import app.views.Store
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

class OnTheWayTimerItem(val lifecycle: DriverOnTheWayActivity, val timerView: View) : Store(lifecycle, R.id.transfer_to_airport_airport_terminal_number_text, 0) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        TimerBinder.bind(timerView, visible, lifecycle.isStarted, DriverOnTheWayActivity.readStoredInt(lifecycle))
    }
}
