package app.limits

import app.map.ChartLimits

/**
 * Fills a map screen's bottom limits; kind 5 is the offer screens', whose bottom follows no view:
 * their camera height goes to the map as its extra overlap instead.
 */
class LimitsCallback(val cameraHeight: Int, val kind: Int) : (ChartLimits) -> Unit {
    override fun invoke(limits: ChartLimits) {
    }
}
