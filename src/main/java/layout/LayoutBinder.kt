package layout

import android.app.Activity

/** Sets a screen's layout. */
object LayoutBinder {
    @JvmStatic
    fun setLayout(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }
}
