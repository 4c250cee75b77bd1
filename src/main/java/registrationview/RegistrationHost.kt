package registrationview

import android.view.View
import android.widget.TextView
import app.bindings.SuccessBinding
import app.driver.controller.RegistrationSuccessScreen
import app.events.ContactButtonEvent
import app.events4.AccountAction
import app.events4.AccountEvent
import app.views.SuccessView
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity

/** The screen shown once registration is complete, as its view side sees it. */
interface RegistrationHost {
    /**
     * Shows [screen] (registration completed): its close icon and texts, the contact button while the screen
     * offers it; close, log out and contact go to the screen, and the activity closes once the
     * screen or its flow has finished.
     */
    fun show(screen: Any) {
        val activity = this as DriverRegistrationCompletedActivity
        val success = screen as RegistrationSuccessScreen
        val binding = (success.presenter as SuccessView).binding as SuccessBinding
        (activity.component0.value as TextView).text = binding.title.text
        (activity.component1.value as TextView).text = binding.message.text
        (activity.component2.value as TextView).text = binding.logoutButton.text
        (activity.component3.value as TextView).text = binding.contactButton.text
        activity.component3.value.visibility = if (success.states[ContactButtonEvent.SHOW_CONTACT_BUTTON] == true) View.VISIBLE else View.GONE
        binding.closeIcon.icon?.applyTo(activity.findViewById(R.id.registration_close))
        fun send(action: AccountAction) = View.OnClickListener {
            success.onEvent(AccountEvent(action, null))
            if (success.finished || success.registrationSource.controller.finished) activity.finish()
        }
        activity.findViewById<View>(R.id.registration_close).setOnClickListener(send(AccountAction.EXIT))
        activity.component2.value.setOnClickListener(send(AccountAction.LOGOUT))
        activity.component3.value.setOnClickListener(send(AccountAction.CONTACT))
    }
}
