package app.paymentconfig

/** The payment SDK's key and account, once set (kept in [instance]). */
class PaymentConfig(@JvmField val publishableKey: String, @JvmField val accountId: String?) {
    companion object {
        @JvmField
        var instance: PaymentConfig? = null
    }
}
