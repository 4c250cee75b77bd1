package viewtools

import android.view.View
import android.view.ViewTreeObserver

object ViewUtils {
    /** Runs the listener on every layout pass of the view's tree. */
    @JvmStatic
    fun addLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /** Runs the action once, just before the view is next drawn. */
    @JvmStatic
    fun runOnPreDraw(view: View, action: Runnable) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (view.viewTreeObserver.isAlive) view.viewTreeObserver.removeOnPreDrawListener(this)
                action.run()
                return true
            }
        })
    }
}
