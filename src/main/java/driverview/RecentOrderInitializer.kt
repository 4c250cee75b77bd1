package driverview

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity

/**
 * Looks up one of the past order screen's views on first use; kind says which: 0 the back button,
 * 1 the title, 2 the date, 3 the status, 4 the pickup address, 5 the destination address, 6 the
 * stops, 7 the cost, 8 the payment method, 9 the distance, 10 the duration, 11 the vehicle, 12 the
 * passenger, 13 the rating, 14 the receipt button.
 */
class RecentOrderInitializer(val activity: DriverRecentOrderActivity, val kind: Int) : () -> View {
    override fun invoke(): View = activity.findViewById(
        when (kind) {
            0 -> R.id.recent_order_back
            1 -> R.id.recent_order_title
            2 -> R.id.recent_order_date
            3 -> R.id.recent_order_status
            4 -> R.id.recent_order_pickup
            5 -> R.id.recent_order_destination
            6 -> R.id.recent_order_stops
            7 -> R.id.recent_order_cost
            8 -> R.id.recent_order_payment
            9 -> R.id.recent_order_distance
            10 -> R.id.recent_order_duration
            11 -> R.id.recent_order_vehicle
            12 -> R.id.recent_order_passenger
            13 -> R.id.recent_order_rating
            else -> R.id.recent_order_receipt
        }
    )
}
