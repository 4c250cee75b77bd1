package model

/** Where an order's taximeter comes from; null until the device's taximeter has started. */
class TaximeterSource {
    @JvmField
    var taximeter: Taximeter? = null
}
