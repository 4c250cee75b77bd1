package controllers

import androidx.core.view.WindowCompat

/** Base of the app's screens that show a toolbar above their layout (see LayoutBinder.setLayoutWithToolbar). */
open class ToolbarActivity : BaseActivity() {
    /** True draws the screen under the system bars; its views then take the insets themselves. */
    var edgeToEdge: Boolean = false
        set(value) {
            field = value
            WindowCompat.setDecorFitsSystemWindows(window, !value)
        }
}
