package activityhelpers

import android.app.Activity
import binders.ScreenBinder

/** Helpers the screens use to set up their content. */
object ActivityUtils {
    @JvmStatic
    fun setContentLayout(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }

    /** Binds the screen to its presenter once its views are in place. */
    @JvmStatic
    fun attachPresenter(activity: Activity, binder: ScreenBinder) {
        binder.attach()
    }

    /** Runs the callback each time the activity's window gains focus. */
    @JvmStatic
    fun registerWindowCallback(activity: Activity, callback: Runnable) {
        activity.window.decorView.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) callback.run()
        }
    }
}
