package orderstate

import app.data.OrderStatus

object OrderStatuses {
    /** Statuses of an order that waits for the driver's action (its summary or payment). */
    @JvmField val priorityStatuses: Set<OrderStatus> = setOf(OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT)
    /** Statuses of an order the driver is working on, from heading to the client to payment. */
    @JvmField val tripStatuses: Set<OrderStatus> = setOf(
        OrderStatus.STARTED, OrderStatus.ARRIVED, OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT,
    )
}
