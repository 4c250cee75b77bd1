package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.booking.InstantBookingActionType
import app.driver.ui.DriverInstantOfferViewFactory
import com.lanviren.taxi.driver.R
import controllers.BaseActivity

/** The screen of an instant offer; its views are built on first use. */
class DriverInstantOfferActivity : BaseActivity(), InstantBookingActionType {
    val component0 = lazy(DriverInstantOfferViewFactory(this, 0))
    val component1 = lazy(DriverInstantOfferViewFactory(this, 1))
    val component2 = lazy(DriverInstantOfferViewFactory(this, 2))
    val component3 = lazy(DriverInstantOfferViewFactory(this, 3))
    val component4 = lazy(DriverInstantOfferViewFactory(this, 4))
    val component5 = lazy(DriverInstantOfferViewFactory(this, 5))
    val component6 = lazy(DriverInstantOfferViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_instant_offer)
    }
}
