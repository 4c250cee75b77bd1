package paymentmodel

/** Confirms a setup intent, with a new payment method or none. */
data class ConfirmSetupParams(@JvmField val paymentMethodParams: PaymentMethodParams?)
