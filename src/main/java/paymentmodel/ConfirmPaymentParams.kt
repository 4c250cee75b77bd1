package paymentmodel

/** Confirms a payment intent with a new payment method or a source (either may be missing). */
data class ConfirmPaymentParams(
    @JvmField val paymentMethodParams: PaymentMethodParams?,
    @JvmField val sourceParams: SourceParams?,
)
