package util

import model.OrderDetails

/** Payment helpers. */
object PaymentUtils {
    /**
     * The catalog key of the order's payment variant: the one the server named, else the kind of
     * the first payment method, else fallback.
     */
    @JvmStatic
    fun variantOf(details: OrderDetails?, fallback: String?): String? {
        if (details == null) return fallback
        return details.paymentVariant ?: details.paymentMethods?.firstOrNull()?.paymentMethodType?.name ?: fallback
    }
}
