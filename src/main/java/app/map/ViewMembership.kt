package app.map

import android.view.View

/** Whether a view is one of the views a screen tracks, shown or hidden. */
object ViewMembership {
    @JvmStatic
    fun isTracked(visibleViews: Set<*>, hiddenViews: Set<*>, view: View): Boolean =
        view in visibleViews || view in hiddenViews
}
