package orderstate

import app.data.OrderStatus

object OrderStatuses {
    /** Statuses of an order whose pickup is still ahead. */
    @JvmField val priorityStatuses: Set<OrderStatus> = setOf(OrderStatus.ACCEPTED, OrderStatus.ARRIVING, OrderStatus.ARRIVED)
    /** Statuses of an order the driver is working on. */
    @JvmField val tripStatuses: Set<OrderStatus> = setOf(OrderStatus.ACCEPTED, OrderStatus.ARRIVING, OrderStatus.ARRIVED, OrderStatus.STARTED)
}
