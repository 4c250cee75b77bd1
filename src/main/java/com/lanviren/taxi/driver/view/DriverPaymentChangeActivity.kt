/*
 * Sets up the preorder add-card change screen: onCreate only sets the layout. Four lazy slots,
 * indexes 0 to 3, are built by PaymentChangeInitializer on first read. They use
 * LazyThreadSafetyMode.NONE, so the first read is not locked.
 */
package com.lanviren.taxi.driver.view

import activityhelpers.ActivityUtils
import android.os.Bundle
import com.lanviren.taxi.driver.R
import driverview.PaymentChangeInitializer
import paymentchangeview.PaymentChangeHost
import screens.BaseActivity

class DriverPaymentChangeActivity : BaseActivity(), PaymentChangeHost {
    @JvmField val component0 = lazy(LazyThreadSafetyMode.NONE, PaymentChangeInitializer(this, 0))
    @JvmField val component1 = lazy(LazyThreadSafetyMode.NONE, PaymentChangeInitializer(this, 1))
    @JvmField val component2 = lazy(LazyThreadSafetyMode.NONE, PaymentChangeInitializer(this, 2))
    @JvmField val component3 = lazy(LazyThreadSafetyMode.NONE, PaymentChangeInitializer(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.setContentLayout(this, R.layout.c_driver_activity_preorder_add_card_change)
    }
}
