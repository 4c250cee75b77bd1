package driverview

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity

/** Builds one of the change-of-card screen's parts on first use: 0 close, 1 title, 2 message, 3 the change button. */
class PaymentChangeInitializer(val activity: DriverPaymentChangeActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.findViewById<View>(R.id.change_card_close)
        1 -> activity.findViewById<View>(R.id.change_card_title)
        2 -> activity.findViewById<View>(R.id.change_card_message)
        else -> activity.findViewById<View>(R.id.change_card_button)
    }
}
