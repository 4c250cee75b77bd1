package app.orders

/** An order offered to or held by the driver, as the screens read it. */
open class OrderSource {
    /** Where the offer came from; null when the dispatch server named none. */
    @JvmField
    var source: OfferOrigin? = null

    fun source(): OfferOrigin? = source
}
