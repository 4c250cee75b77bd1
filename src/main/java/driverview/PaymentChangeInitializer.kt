package driverview

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity

/**
 * Looks up one of the card change screen's views on first use; kind says which: 0 the back
 * button, 1 the title, 2 the list of cards, 3 the add card button.
 */
class PaymentChangeInitializer(val activity: DriverPaymentChangeActivity, val kind: Int) : () -> View {
    override fun invoke(): View = activity.findViewById(
        when (kind) {
            0 -> R.id.payment_change_back
            1 -> R.id.payment_change_title
            2 -> R.id.payment_change_cards
            else -> R.id.payment_change_add_card
        }
    )
}
