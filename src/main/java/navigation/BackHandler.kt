package navigation

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Back presses of an activity go first to the handlers added here, newest first; one that returns
 * true has consumed the press. With none consuming it, the activity handles it itself.
 */
class BackHandler(private val activity: ComponentActivity) {
    private val handlers = ArrayList<() -> Boolean>()

    /** True when a handler consumed the press. */
    fun onBackPressed(): Boolean = handlers.asReversed().any { it() }
}
