package app.paymentconfig

import android.content.Context
import android.content.SharedPreferences

/** Where the payment key and account are stored. */
class PaymentConfigStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
