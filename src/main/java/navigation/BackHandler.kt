package navigation

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Back presses of an activity go first to its handlers, newest first; one that returns true has
 * consumed the press. No code adds one, so the activity handles every press itself.
 */
class BackHandler(private val activity: ComponentActivity) {
    private val handlers = ArrayList<() -> Boolean>()

    /** True when a handler consumed the press. */
    fun onBackPressed(): Boolean = handlers.asReversed().any { it() }
}
