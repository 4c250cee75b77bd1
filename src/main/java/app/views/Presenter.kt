package app.views

import android.view.View

/** A child view of a row, found by id, shown in one of its modes. */
open class Presenter(@JvmField val root: View, @JvmField val viewId: Int, @JvmField val mode: Int) {
    val view: View by lazy { root.findViewById(viewId) }
}
