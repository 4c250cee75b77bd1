package app.orders

/** The origin of an offer: when enabled, the route and payment are shown with the offer. */
class OfferOrigin(@JvmField val name: String?, @JvmField val enabled: Boolean)
