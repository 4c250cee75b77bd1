package orders

import app.data.OrderStatus

/** An order the driver holds; cancel() hands the cancellation to the session that made it. */
class Order(
    val id: String,
    private var status: OrderStatus,
    private val address: String,
    private val comment: String?,
    private val scheduledTime: Long,
) {
    var cancelled = false
    var onCancel: ((Order) -> Unit)? = null

    fun status(): OrderStatus = status
    fun address(): String = address
    fun comment(): String? = comment
    fun scheduledTime(): Long = scheduledTime

    fun cancel() {
        cancelled = true
        status = OrderStatus.CANCELLED_BY_DRIVER
        onCancel?.invoke(this)
    }
}
