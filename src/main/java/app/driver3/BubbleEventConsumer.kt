package app.driver3

import app.booking.OrderSource
import app.functions.Callback

/**
 * Forwards events to [Filter]; [kind] 0 handles state updates, any other value handles order sources.
 */
internal class BubbleEventConsumer(
    val owner: Filter,
    val kind: Int,
) : Callback<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // Kind 0 ignores the event value; other kinds require it to be an OrderSource.
            0 -> owner.handleStateUpdate()
            else -> Filter.handleOrderSource(owner, t as OrderSource)
        }
    }
}
