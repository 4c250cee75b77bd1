/*
 * Sets an activity's content from a layout resource, either directly or beneath a toolbar built in
 * code, inside a vertical LinearLayout.
 */
package layout

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toolbar
import com.lanviren.taxi.driver.R

/** Sets a screen's layout. */
object LayoutBinder {
    @JvmStatic
    fun setLayout(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }

    /** Sets the layout under a toolbar that shows the screen's title; its navigation goes back. */
    @JvmStatic
    fun setLayoutWithToolbar(activity: Activity, layoutId: Int) {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        val toolbar = Toolbar(activity)
        toolbar.id = R.id.toolbar
        toolbar.title = activity.title
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert)
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Passing true attaches the inflated layout to root after the toolbar, so calling addView
        // before inflate puts the toolbar on top.
        LayoutInflater.from(activity).inflate(layoutId, root, true)
        activity.setContentView(root)
    }
}
