package paymentmodel

/** A payment method to create: its type code and the product usage tokens reported with it. */
class PaymentMethodParams(@JvmField val code: String, private val productUsage: Set<String>) {
    fun productUsageTokens(): Set<String> = productUsage
}
