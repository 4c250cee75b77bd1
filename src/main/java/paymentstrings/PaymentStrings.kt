/*
 * Names payment method kinds for display: cash, card and corporate come from string resources, and
 * any other kind from its constant, so BY_ORANGE_MONEY gives "Orange money".
 */
package paymentstrings

import android.content.Context
import com.lanviren.taxi.driver.R
import payment.PaymentMethodType

/** Names of payment method kinds. */
class PaymentStrings(private val context: Context) {
    fun nameOf(type: PaymentMethodType): String = when (type) {
        PaymentMethodType.CASH -> context.getString(R.string.payment_cash)
        PaymentMethodType.BY_CARD -> context.getString(R.string.payment_card)
        PaymentMethodType.CORPORATE -> context.getString(R.string.payment_corporate)
        else -> type.name.removePrefix("BY_").replace('_', ' ').lowercase().replaceFirstChar { it.uppercaseChar() }
    }
}
