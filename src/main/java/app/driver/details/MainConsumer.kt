/*
 * Routes each value a driver main presenter stream emits into that presenter, chosen by the kind
 * fixed at construction. Job and order kinds rewrite the presenter's jobs, scheduledJobs and
 * orders collections in place, then recount jobs or recompute the running order from them. Most
 * other kinds pass the value unchanged to dispatchValue under a MainCommand; a few first set a
 * presenter field and then refresh the badge, balance check or visibility. Values are cast
 * unchecked, so a value of the wrong type throws, and a kind not listed does nothing.
 */
package app.driver.details

import android.content.Context
import commands.MainCommand
import entity.Balance
import model.DriverSettings
import java.util.Optional
import orders.Job
import orders.Order

/**
 * What the driver main presenter does with each stream's values, by kind: jobs (0, 1, 18, 19),
 * orders (2, 3, 5, 7, 17), connection (4), drivers nearby (6, 24, 25, 27, 28), map layers (8),
 * statistics (9), online state (10), notifications (11, 12, 14, 20), traffic (13), settings and SOS numbers (15),
 * balance (16), heatmap (21, 22, 23), bubble onboarding answer (26).
 */
class MainConsumer(private val presenter: DriverMainPresenter, private val kind: Int) : th.f_2<Any> {
    override fun accept(o: Any) {
        val p = presenter
        when (kind) {
            0 -> {
                // The Optional must hold a Job; an empty one throws from get.
                val job = (o as Optional<*>).get() as Job
                // Replaces any job with the same id and moves it to the end: jobs [A(1), B(2)]
                // plus B'(2) become [A, B'].
                p.jobs.removeIf { (it as Job).id == job.id }
                p.jobs.add(job)
                p.updateJobsCount()
            }
            1, 18 -> {
                // The list is swapped whole, so jobs missing from the new value are dropped.
                p.jobs.clear()
                p.jobs.addAll(o as Collection<Any>)
                p.updateJobsCount()
            }
            19 -> {
                p.scheduledJobs.clear()
                p.scheduledJobs.addAll(o as Collection<Any>)
                p.updateJobsCount()
            }
            2, 17 -> {
                val order = o as Order
                // Inserts or overwrites by id, so a repeated order only updates its entry.
                p.orders[order.id] = order
                p.updateRunningOrder()
            }
            3 -> {
                p.orders.clear()
                // Unchecked cast: the map's keys and values are taken as given.
                p.orders.putAll(o as Map<*, *> as Map<Any, Any>)
                p.ordersLoaded = true
                // The last running order has ended: clearing it also checks the channels.
                if (p.orders.isEmpty() && p.runningOrder != null) p.clearRunningOrder() else p.updateRunningOrder()
            }
            5 -> {
                val order = o as Order
                // A scheduled order just made is announced when the view next attaches.
                if (order.scheduledTime() > 0) {
                    p.createdFutureOrder = order
                    p.futureOrderCreated = true
                }
            }
            7 -> {
                val initial = o as Pair<*, *>
                // Jobs are appended without clearing, unlike kinds 1 and 18.
                p.jobs.addAll(initial.first as Collection<Any>)
                for (order in initial.second as List<*>) {
                    p.orders[(order as Order).id] = order
                }
                p.ordersLoaded = true
                p.updateJobsCount()
                p.updateRunningOrder()
            }
            4 -> p.dispatchValue(MainCommand.SHOW_CONNECTION_STATE, o)
            6, 27, 28 -> p.dispatchValue(MainCommand.SHOW_DRIVERS, o)
            // These kinds are only logged, never shown.
            24, 25 -> p.logger.warn("Drivers control changed in the background: $o")
            8 -> p.dispatchValue(MainCommand.SHOW_MAP_LAYERS, o)
            9 -> p.dispatchValue(MainCommand.SHOW_STATISTICS, o)
            10 -> p.dispatchValue(MainCommand.SET_DRIVER_STATE, o)
            11 -> p.dispatchValue(MainCommand.SHOW_NOTIFICATIONS_DISABLED, o)
            12 -> {
                p.hasUnreadNotifications = o as Boolean
                p.updateNotificationBadge()
            }
            14, 20 -> {
                p.hasNewMessages = o as Boolean
                p.updateNotificationBadge()
            }
            13 -> p.dispatchValue(MainCommand.SHOW_TRAFFIC, o)
            15 -> {
                p.sosPhones.clear()
                p.sosPhones.addAll((o as DriverSettings).sosPhones)
                p.updateHeatmapVisibility()
                p.updateDriversControlVisibility()
            }
            16 -> {
                // An empty Optional sets balance to null, and that null is still dispatched and
                // checked.
                p.balance = (o as java.util.Optional<*>).orElse(null) as Balance?
                p.dispatchValue(MainCommand.SHOW_BALANCE, p.balance)
                p.checkBalance()
            }
            21 -> p.dispatchValue(MainCommand.SHOW_HEATMAP, o)
            22 -> {
                p.logger.error("Heatmap request failed", o as Throwable)
                // A failed request still dispatches an empty list, so the shown heatmap is
                // emptied.
                p.dispatchValue(MainCommand.SHOW_HEATMAP, emptyList<Any>())
            }
            23 -> p.dispatchValue(MainCommand.SET_HEATMAP_LOADING, o)
            26 -> {
                // Only true writes the flag; false or any other value leaves the saved setting as
                // it was.
                if (o == true) {
                    val context: Context = p.navigator.context
                    context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0)
                        .edit().putBoolean("DRIVER_BUBBLE_ENABLED", true).apply()
                }
            }
        }
    }
}
