package tinting

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Color
import android.view.View
import android.view.WindowInsetsController

/**
 * Tints the status bar of the target view's window while active: the bar takes backgroundColor,
 * and its icons are dark when foregroundColor is dark. Deactivating gives the window back its
 * previous status bar colour.
 */
class StatusBarTinter {
    var foregroundColor: Int = Color.WHITE
    var backgroundColor: Int = Color.BLACK
    var targetView: View? = null
    var isActive: Boolean = false

    private var savedColor: Int? = null

    fun update() {
        val activity = findActivity(targetView ?: return) ?: return
        val window = activity.window
        if (isActive) {
            if (savedColor == null) savedColor = window.statusBarColor
            window.statusBarColor = backgroundColor
            val darkIcons = Color.luminance(foregroundColor) < 0.5f
            window.insetsController?.setSystemBarsAppearance(
                if (darkIcons) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        } else {
            savedColor?.let { window.statusBarColor = it }
            savedColor = null
        }
    }

    private fun findActivity(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
