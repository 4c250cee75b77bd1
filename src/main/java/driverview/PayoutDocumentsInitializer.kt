package driverview

import app.driver.ui.PayoutReportsTabs
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity

/** Builds a part of the payout documents screen; kind 1 is its report tabs. */
class PayoutDocumentsInitializer(val activity: DriverPayoutDocumentsActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = PayoutReportsTabs(activity, 2131296644)
}
