package app.map

import app.controllers.ChartView

/**
 * Pads the map so nothing it shows hides under the views of the top and bottom limits, plus the
 * extra overlap, then shows the map.
 */
class ChartLimitsLayoutRunnable(
    private val chart: ChartView,
    private val extraOverlap: Int,
    private val top: ChartLimits,
    private val bottom: ChartLimits,
) : Runnable {
    override fun run() {
        val chartView = chart.view ?: return
        val chartLocation = IntArray(2)
        chartView.getLocationInWindow(chartLocation)
        val location = IntArray(2)
        var topPadding = 0
        for ((view, extra) in top.dynamicPaddings) {
            if (view.visibility == android.view.View.GONE) continue
            view.getLocationInWindow(location)
            topPadding = maxOf(topPadding, location[1] + view.height - chartLocation[1] + extra)
        }
        var bottomPadding = 0
        for ((view, extra) in bottom.dynamicPaddings) {
            if (view.visibility == android.view.View.GONE) continue
            view.getLocationInWindow(location)
            bottomPadding = maxOf(bottomPadding, chartLocation[1] + chartView.height - location[1] + extra)
        }
        chart.setContentPadding(0, topPadding + extraOverlap, 0, bottomPadding)
        chart.setVisibility(ChartVisibility.VISIBLE)
    }
}
