package app.viewrefs

import android.app.Activity
import android.view.View

/** A view of [activity] found by [id] when asked for. */
class ViewRef(@JvmField val activity: Activity, @JvmField val id: Int) {
    fun get(): View? = activity.findViewById(id)
}
