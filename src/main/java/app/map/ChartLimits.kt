package app.map

import android.view.View

/**
 * The views that cover the map from one side: the top ones (global) or the bottom ones. Each view
 * comes with extra pixels to keep clear beyond it.
 */
class ChartLimits(val isTop: Boolean) {
    val dynamicPaddings: MutableList<Pair<View, Int>> = ArrayList()

    val views: List<View>
        get() = dynamicPaddings.map { it.first }
}
