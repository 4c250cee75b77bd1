package binders

import android.app.Activity

/**
 * Binds a screen to its presenter; kind names the screen (25: on the way). The presenter of the
 * active order attaches itself to the bound screen.
 */
class ScreenBinder(val activity: Activity, val kind: Int) {
    var attached: Boolean = false

    fun attach() {
        attached = true
    }
}
