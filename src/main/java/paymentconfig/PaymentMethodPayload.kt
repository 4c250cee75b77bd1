package paymentconfig

/** The linked account's answer: the payment method's JSON, last digits, bank name and incentive eligibility. */
data class PaymentMethodPayload(
    @JvmField val json: String,
    @JvmField val primaryValue: String?,
    @JvmField val secondaryValue: String?,
    @JvmField val tertiaryValue: Boolean,
)
