package binders

import android.app.Activity
import controllers.sessionRunner
import controllers.startKeptScreen

/**
 * Binds a screen to its presenter; kind names the screen (25: on the way). The presenter of the
 * active order attaches itself to the bound screen: the one the session's runner keeps under the
 * request code the activity was opened with.
 */
class ScreenBinder(val activity: Activity, val kind: Int) {
    var attached: Boolean = false

    fun attach() {
        attached = true
        // The on-the-way screen shows the trip screens of the app state router that asked for it (the request's asker).
        val runner = activity.sessionRunner()
        val asker = runner?.requests?.get(activity.intent.getIntExtra(tracking.ActivityTracker.REQUEST_CODE, 0))?.get(0)
        val screen = activity.startKeptScreen()
        (activity as? com.lanviren.taxi.driver.view.DriverOnTheWayActivity)?.trip?.bind(asker as? app.router.DriverAppStateRouter, screen)
        screen ?: return
        (activity as? screens.BaseActivity)?.screen = screen
    }
}
