package payment

/** One payment method accepted for an order. */
class PaymentMethod(@JvmField val paymentMethodType: PaymentMethodType, @JvmField val title: String?)
