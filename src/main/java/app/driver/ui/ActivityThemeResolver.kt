/*
 * Maps a message level to a theme resource: the first two levels share one resource, the third
 * gets another, and any other level throws.
 */
package app.driver.ui

import android.app.Activity
import app.screens.MessageLevel
import app.views.ThemedView

internal class ActivityThemeResolver(activity: Activity, id: Int) : ThemedView(activity, id) {

    override fun themeResId(style: MessageLevel): Int =
        when (style.ordinal) {
            0, 1 -> 2131887400
            2 -> 2131887411
            else -> throw Vh.p_2(0)
        }
}
