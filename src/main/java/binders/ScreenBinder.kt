package binders

import android.app.Activity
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
        val screen = activity.startKeptScreen() ?: return
        (activity as? screens.BaseActivity)?.screen = screen
    }
}
