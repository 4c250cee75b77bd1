package paymentmodel

/** A payment or setup intent as the backend answers it: [payments.PaymentFlowIntent]. */
typealias IntentResponse = payments.PaymentFlowIntent
