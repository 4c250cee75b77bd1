package driverview

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import app.data.CancelReason
import app.data.OrderStatus
import app.order.ChatConversation
import com.lanviren.taxi.driver.R

/** What the trip's screens (on the way, the order's card) show of an order, and the dialogs they ask the driver with. */
object TripTexts {
    /** The reasons the driver can pick, with their labels: those that cancel with a known status (AppHelper.toOrderStatus), and a text of his own. */
    private val reasons = listOf(CancelReason.NO_PASSENGER to R.string.trip_reason_no_passenger,
        CancelReason.BY_DRIVER to R.string.trip_reason_by_driver, CancelReason.CUSTOM_REASON to R.string.trip_reason_custom)

    @JvmStatic
    fun status(context: Context, status: OrderStatus?): String = context.getString(when (status) {
        OrderStatus.ASSIGNED -> R.string.trip_status_assigned
        OrderStatus.STARTED -> R.string.trip_status_started
        OrderStatus.ARRIVED -> R.string.trip_status_arrived
        OrderStatus.TRANSFERRING -> R.string.trip_status_transferring
        OrderStatus.REVIEW_SUMMARY -> R.string.trip_status_review
        OrderStatus.PAYMENT -> R.string.trip_status_payment
        OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID -> R.string.trip_status_finished
        else -> R.string.trip_status_cancelled
    })

    /** The order's pickup and its stops, one line each. */
    @JvmStatic
    fun stops(context: Context, order: ChatConversation): List<String> =
        listOfNotNull(order.pickup?.let { context.getString(R.string.trip_pickup, it.address) }) +
            order.transfers.map { context.getString(R.string.trip_destination, it.address) }

    /** Asks the driver why he cancels; the reason picked goes to [picked]. */
    @JvmStatic
    fun askReason(activity: Activity, picked: java.util.function.Consumer<CancelReason>): AlertDialog =
        AlertDialog.Builder(activity).setTitle(R.string.trip_cancel_reason)
            .setItems(reasons.map { activity.getString(it.second) }.toTypedArray()) { _, which -> picked.accept(reasons[which].first) }
            .show()

    /** Asks the driver for his own reason; the text typed goes to [typed]. */
    @JvmStatic
    fun askText(activity: Activity, typed: java.util.function.Consumer<String>): AlertDialog {
        val text = EditText(activity)
        return AlertDialog.Builder(activity).setTitle(R.string.trip_cancel_text).setView(text)
            .setPositiveButton(android.R.string.ok) { _, _ -> typed.accept(text.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    /** Asks the driver to confirm [message]; his yes hands [answer] on. */
    @JvmStatic
    fun confirm(activity: Activity, message: Int, answer: Runnable): AlertDialog =
        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> answer.run() }
            .setNegativeButton(android.R.string.cancel, null).show()
}
