package model

import app.data.TaximeterReading

/**
 * The taximeter of an order: what it has measured, whether surge pricing is on and the price
 * multiplier. An order works on its own copy.
 */
class Taximeter(@JvmField val reading: TaximeterReading, @JvmField val surgeActive: Boolean, @JvmField val multiplier: Double) {
    fun copy(): Taximeter {
        val copied = TaximeterReading()
        copied.factor = reading.factor
        copied.previousDistance = reading.previousDistance
        copied.currentDistance = reading.currentDistance
        copied.startMillis = reading.startMillis
        copied.elapsedMillis = reading.elapsedMillis
        return Taximeter(copied, surgeActive, multiplier)
    }
}
