package analytics

/**
 * The payment SDK's backend as the payment callbacks use it: the analytics events it fires (kept here,
 * as the SDK's servers are not reached) and the error text a result reports.
 */
class PaymentsBackend(@JvmField val eventFactory: PaymentEventFactory) {
    @JvmField
    val events = ArrayList<Map<String, Any?>>()

    fun fireEvent(event: Map<String, Any?>) {
        events.add(event)
    }

    /** The failure's message, or null for a success. */
    fun errorMessage(result: Result<*>): String? = result.exceptionOrNull()?.let { it.message ?: it.javaClass.simpleName }
}
