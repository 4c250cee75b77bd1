package app.driver.ui

import com.lanviren.taxi.driver.view.DriverPaymentActivity

/** The summary part of the preorder card selection screen (PaymentViewFactory index 6). */
internal class PaymentSummaryView(val activity: DriverPaymentActivity)
