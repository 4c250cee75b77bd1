/*
 * Sets up the screen shown when driver registration is complete: onCreate only sets its layout.
 * Four lazy slots, indexes 0 to 3, are built by RegistrationInitializer with
 * LazyThreadSafetyMode.NONE on first read.
 */
package com.lanviren.taxi.driver.view

import activityhelpers.ActivityUtils
import android.os.Bundle
import com.lanviren.taxi.driver.R
import driverview.RegistrationInitializer
import registrationview.RegistrationHost
import screens.BaseActivity

class DriverRegistrationCompletedActivity : BaseActivity(),
    RegistrationHost {
    val component0 = lazy(LazyThreadSafetyMode.NONE, RegistrationInitializer(this, 0))
    val component1 = lazy(LazyThreadSafetyMode.NONE, RegistrationInitializer(this, 1))
    val component2 = lazy(LazyThreadSafetyMode.NONE, RegistrationInitializer(this, 2))
    val component3 = lazy(LazyThreadSafetyMode.NONE, RegistrationInitializer(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike the recent jobs and order screens, there is no finishing check before the layout
        // is set.
        ActivityUtils.setContentLayout(this, R.layout.c_driver_activity_registration_completed)
    }
}
