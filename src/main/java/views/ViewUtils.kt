package views

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** View helpers. */
object ViewUtils {
    /** Runs the action once, just before the view is next drawn. */
    @JvmStatic
    fun runOnPreDraw(view: View, action: Runnable) {
        OneShotPreDrawListener.add(view, action)
    }
}
