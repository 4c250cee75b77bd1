package interactor

import orders.Order

/**
 * The driver's orders: the cache keeps the current ones by id; updates carries each changed order,
 * and the app state (0 idle, 1 has orders, 2 on the way) follows them.
 */
class OrdersInteractor {
    class Store {
        val orders = LinkedHashMap<String, Order>()
        fun current(): Map<String, Order> = LinkedHashMap(orders)
    }

    class Cache {
        val store = Store()
        val updates = Qh.h_2<Order>()
    }

    class Repository {
        val cache = Cache()
    }

    val repository = Repository()
    private val statuses = Qh.h_2<Order>()
    private val changes = Qh.h_2<Map<String, Order>>()
    private val states = Qh.b_2.F(0)

    /** An order arrived or changed. */
    fun put(order: Order) {
        repository.cache.store.orders[order.id] = order
        repository.cache.updates.e(order)
        statuses.e(order)
        changes.e(repository.cache.store.current())
        states.e(if (repository.cache.store.orders.isEmpty()) 0 else 1)
    }

    fun remove(id: String) {
        repository.cache.store.orders.remove(id)
        changes.e(repository.cache.store.current())
        states.e(if (repository.cache.store.orders.isEmpty()) 0 else 1)
    }

    fun appStates(): qh.k<Int> = states
    fun statusChanges(): qh.k<Order> = statuses
    fun ordersChanges(): qh.k<Map<String, Order>> = changes
}
