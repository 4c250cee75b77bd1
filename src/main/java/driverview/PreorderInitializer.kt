package driverview

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity

/**
 * Looks up one of the preorder offer's views on first use; kind says which: 0 the pickup time,
 * 1 the price, 2 the address list, 3 the comment.
 */
class PreorderInitializer(val activity: DriverPreorderOfferActivity, val kind: Int) : () -> View {
    override fun invoke(): View = activity.findViewById(
        when (kind) {
            0 -> R.id.preorder_time
            1 -> R.id.preorder_price
            2 -> R.id.preorder_addresses
            else -> R.id.preorder_comment
        }
    )
}
