package order

import model.OrderDetails
import model.OrderPricing
import model.OrderSettings

/**
 * An offer pushed by the dispatch server: its id, times (epoch milliseconds), price and places.
 * A cancellation set by the server marks it as gone.
 */
open class OrderSource(
    @JvmField val orderId: String,
    @JvmField val preOrder: Boolean,
    @JvmField val createdAt: Long?,
    @JvmField val expiresAt: Long?,
    @JvmField val pickupTime: Long,
) : app.orders.OrderSource(), app.order.BaseOrderSource {
    override fun currentOrder(): app.model.OrderKey? = app.model.OrderKey(orderId)

    /** The offer rings from when it was made until it runs out. */
    override fun getStartTime(): Long? = createdAt

    override fun getEndTime(): Long? = expiresAt

    override fun getExpiry(): Long? = expiresAt

    @JvmField
    var cancellation: Any? = null
    @JvmField
    var highlighted: Boolean = false
    @JvmField
    var payload: Any? = null
    @JvmField
    var settings: OrderSettings = OrderSettings()
    @JvmField
    var bonus: Any? = null
    @JvmField
    var closed: Boolean = false
    @JvmField
    var fixedPrice: Boolean = false
    @JvmField
    var cost: Long? = null
    @JvmField
    var multiplier: Double = 1.0
    @JvmField
    var pickupAddress: String? = null
    @JvmField
    var categoryKey: String? = null
    /** The trip the offer is for (an app.data.OrderInfo), and how it is priced. */
    @JvmField
    var info: Any? = null
    @JvmField
    var pricing: OrderPricing = OrderPricing()

    fun id(): String = orderId
    fun settings(): OrderSettings = settings
    fun bonus(): Any? = bonus
    fun isPreOrder(): Boolean = preOrder
    fun createdAt(): Long? = createdAt
    fun expiresAt(): Long? = expiresAt
    fun isClosed(): Boolean = closed
    fun details(): OrderDetails? = payload as OrderDetails?
    fun isFixedPrice(): Boolean = fixedPrice
    fun pickupTime(): Long = pickupTime
    /** The time (ms) to the pickup (eta, as dispatch works it out). */
    fun arrivalDuration(): Long? = eta
    fun cost(): Long? = cost
    fun multiplier(): Double = multiplier
    fun pickupAddress(): String? = pickupAddress
    fun categoryKey(): String? = categoryKey
    fun pricing(): OrderPricing = pricing
    /** The price multiplier, as a surge factor. */
    fun surgeFactor(): Double = multiplier
    /** When the trip starts: the pickup time. */
    fun startTime(): Long = pickupTime
    /** Still on offer: neither closed nor cancelled by the server, nor let go by the driver. */
    fun isActive(): Boolean = !closed && cancellation == null && !released
    /** Dispatched for now: an offer that is no pre-booking and is still on offer (the offer picker shows these). */
    fun isScheduled(): Boolean = !preOrder && isActive()
}
