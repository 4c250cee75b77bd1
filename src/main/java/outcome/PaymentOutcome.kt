package outcome

import paymentmodel.IntentResponse

/** What a bank-account collection ends with: the intent, and the linked account's details by kind (each may be missing). */
data class PaymentOutcome(
    @JvmField val intent: IntentResponse,
    @JvmField val bankAccount: Any?,
    @JvmField val instantDebits: PaymentMethodDetails?,
)
