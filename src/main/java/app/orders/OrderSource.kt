package app.orders

/** An order offered to or held by the driver, as the screens read it. */
open class OrderSource : app.offers.OrderSource() {
    /** Where the offer came from; null when the dispatch server named none. */
    @JvmField
    var source: OfferOrigin? = null

    fun source(): OfferOrigin? = source

    /** The order this source stands for now; null when it names none. */
    open fun currentOrder(): app.model.OrderKey? = null
}
