package app.driver3

import app.booking.OrderSource
import app.functions.Callback

/**
 * Forwards events to [Filter]; [kind] 0 logs errors, any other value handles order sources.
 */
internal class BubbleErrorConsumer(
    val owner: Filter,
    val kind: Int,
) : Callback<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // Kind 0 requires a Throwable and other kinds an OrderSource; a wrong type throws
            // ClassCastException.
            0 -> owner.log.error("Error occurred while accepting offer in bubble.", t as Throwable)
            else -> Filter.handleOrderSource(owner, t as OrderSource)
        }
    }
}
