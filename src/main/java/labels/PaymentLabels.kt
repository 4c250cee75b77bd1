package labels

import payment.PaymentMethod
import paymentstrings.PaymentStrings

/** Label of one payment method: its own title, else the name of its kind. */
object PaymentLabels {
    @JvmStatic
    fun labelOf(method: PaymentMethod, strings: PaymentStrings): String =
        method.title ?: strings.nameOf(method.paymentMethodType)
}
