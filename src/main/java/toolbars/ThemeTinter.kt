package toolbars

import android.app.Activity
import android.widget.TextView

/** A screen's title bar, looked up by id on first use: setTitle shows the title in it. */
class ThemeTinter(private val activity: Activity, private val titleId: Int) {
    fun setTitle(title: CharSequence?) {
        activity.findViewById<TextView>(titleId)?.text = title
    }
}
