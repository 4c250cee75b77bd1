package paymentview

import android.app.Activity
import com.lanviren.taxi.driver.R
import toolbars.ThemeTinter

/** The preorder card selection screen, as its view side sees it: its title bar. */
interface PaymentHost {
    val titleBar: Lazy<Any>
        get() = lazyOf(ThemeTinter(this as Activity, R.id.payment_title))
}
