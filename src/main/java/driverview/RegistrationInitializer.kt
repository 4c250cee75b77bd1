package driverview

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity

/**
 * Looks up one of the registration-completed screen's views on first use; kind says which: 0 the
 * title, 1 the message, 2 the log-out button, 3 the contact button.
 */
class RegistrationInitializer(val activity: DriverRegistrationCompletedActivity, val kind: Int) : () -> View {
    override fun invoke(): View = activity.findViewById(
        when (kind) {
            0 -> R.id.registration_title
            1 -> R.id.registration_message
            2 -> R.id.registration_logout
            else -> R.id.registration_contact
        }
    )
}
