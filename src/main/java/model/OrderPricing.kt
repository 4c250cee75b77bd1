package model

/** How an offer is priced: the taximeter it is metered by, null when it has none. */
class OrderPricing {
    @JvmField
    var meterId: String? = null
}
