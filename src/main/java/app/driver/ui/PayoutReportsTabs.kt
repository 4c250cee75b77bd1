package app.driver.ui

import android.app.Activity
import android.view.View

/** The tabs of the payout documents screen, in the view with the given id. */
class PayoutReportsTabs(@JvmField val activity: Activity, @JvmField val viewId: Int) {
    val view: View by lazy { activity.findViewById(viewId) }
}
