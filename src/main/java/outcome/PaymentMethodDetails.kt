package outcome

import parsing.ParsedPaymentMethod

/** A bank account linked for instant debits: its payment method, last digits, bank name and whether it is eligible for an incentive. */
data class PaymentMethodDetails(
    @JvmField val paymentMethod: ParsedPaymentMethod,
    @JvmField val last4: String?,
    @JvmField val bankName: String?,
    @JvmField val eligibleForIncentive: Boolean,
)
