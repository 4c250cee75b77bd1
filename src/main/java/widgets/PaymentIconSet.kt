package widgets

import app.payments.BubblePaymentMethods

/** The payment icons BubbleController picks for an offer. */
class PaymentIconSet : BubblePaymentMethods()
