package driverview

import android.view.View
import commands.MainCommand
import com.lanviren.taxi.driver.view.DriverMainActivity
import mainevents.DriverMainEvent
import mainevents.DriverMainEventType

/**
 * The main screen's two navigation bar actions: kind 0 switches the driver online or offline (the
 * activity's own presenter hears it), kind 1 goes back to the running trip's screen.
 */
class ClickHandler(val activity: DriverMainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The status switch (the home model's statusControl, checked by home event 9 while online)
            // sends its new value: a press while online asks to go offline.
            0 -> activity.host.presenter?.let { it.onEvent(DriverMainEvent(DriverMainEventType.SWITCH_DRIVER_STATUS,
                it.shown[MainCommand.SET_DRIVER_STATE] != true)) }
            1 -> activity.host.openOnTheWay()
        }
    }
}
