package analytics

import com.stripe.android.networking.PaymentAnalyticsEvent

/** Makes the payment SDK's analytics events: the event's name with its product usage, payment method, source type and error. */
class PaymentEventFactory {

    fun event(
        event: PaymentAnalyticsEvent,
        productUsageTokens: Set<String>?,
        paymentMethodCode: String?,
        sourceType: String?,
        errorMessage: String?,
    ): Map<String, Any?> = linkedMapOf(
        "event" to event.name,
        "product_usage" to productUsageTokens?.toList(),
        "payment_method_type" to paymentMethodCode,
        "source_type" to sourceType,
        "error_message" to errorMessage,
    ).filterValues { it != null }

    companion object {
        /** [event] as the callers call it; mask names the arguments they left out. */
        @JvmStatic
        fun create(
            factory: PaymentEventFactory,
            event: PaymentAnalyticsEvent,
            productUsageTokens: Set<String>?,
            paymentMethodCode: String?,
            sourceType: String?,
            errorMessage: String?,
            mask: Int,
        ): Map<String, Any?> = factory.event(event, productUsageTokens, paymentMethodCode, sourceType, errorMessage)
    }
}
