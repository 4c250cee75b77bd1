package driverview

import android.view.View
import android.widget.TextView
import app.driver.details.DriverMainPresenter
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import commands.MainCommand
import component.DriverMainGraph

/**
 * Joins the main screen to its presenter: the presenter is built from the app's driver session
 * while the screen exists, hears the navigation bar's events and has its commands shown here.
 */
class MainScreenHost(private val activity: DriverMainActivity) {
    var presenter: DriverMainPresenter? = null

    fun start() {
        val session = (activity.application as DriverApp).driverSession
        presenter = DriverMainGraph(activity, session).presenter().also {
            ClickHandler.events = it::onEvent
            it.attach(activity)
        }
    }

    fun stop() {
        presenter?.let {
            it.detach(activity)
            it.stop()
            it.destroy()
            if (ClickHandler.events == it::onEvent) ClickHandler.events = null
        }
        presenter = null
    }

    fun render(command: Enum<*>, value: Any?) {
        when (command) {
            MainCommand.SET_DRIVER_STATE -> (activity.backgroundTextView.value as TextView)
                .setText(if (value == true) R.string.main_status_online else R.string.main_status_offline)
            MainCommand.SET_DRIVER_ONLINE_STATE_ENABLED -> (activity.firstActionTextView.value as View).isEnabled = value == true
            MainCommand.SET_BACK_TO_TRIP_VISIBLE -> (activity.secondActionTextView.value as View).visibility =
                if (value == true) View.VISIBLE else View.GONE
            else -> {}
        }
    }
}
