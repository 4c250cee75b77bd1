package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.DriverEnterAmountViewFactory
import com.lanviren.taxi.driver.R
import controllers.BaseActivity

/** The screen where the driver types an amount; its views are built on first use. */
class DriverEnterAmountActivity : BaseActivity() {
    val component0 = lazy(DriverEnterAmountViewFactory(this, 0))
    val component1 = lazy(DriverEnterAmountViewFactory(this, 1))
    val component2 = lazy(DriverEnterAmountViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_enter_amount)
    }
}
