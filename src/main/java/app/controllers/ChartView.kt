package app.controllers

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.map.ChartVisibility
import mapping.MapCallback

/**
 * The fragment that shows a screen's map. It keeps a content padding so that what it shows stays
 * clear of the views over it.
 */
abstract class ChartView : Fragment() {
    val lifecycleRegistry: Lifecycle
        get() = lifecycle

    val contentPadding = Rect()

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        contentPadding.set(left, top, right, bottom)
    }

    /** Hands the map to [callback] once it is ready. */
    abstract fun addCallback(callback: MapCallback)

    fun setVisibility(visibility: ChartVisibility) {
        view?.visibility = if (visibility == ChartVisibility.VISIBLE) View.VISIBLE else View.INVISIBLE
    }
}
