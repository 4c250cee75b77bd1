package model

import payment.PaymentMethod

/** Price details of an order: bonus, payment methods, extras and a fixed price if any. */
class OrderDetails {
    @JvmField
    var bonusAmount: Long? = null
    @JvmField
    var paymentMethods: List<PaymentMethod>? = null
    @JvmField
    var extras: OrderExtras? = null
    @JvmField
    var fixedPrice: FixedPrice? = null
    /** Payment variant key in the catalog. */
    @JvmField
    var paymentVariant: String? = null
}
