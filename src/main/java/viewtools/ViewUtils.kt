package viewtools

import android.view.View
import android.view.ViewTreeObserver

object ViewUtils {
    /** Runs the listener on every layout pass of the view's tree. */
    @JvmStatic
    fun addLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
