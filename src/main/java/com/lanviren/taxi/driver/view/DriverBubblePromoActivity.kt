package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.DriverBubblePromoViewFactory
import com.lanviren.taxi.driver.R
import controllers.BaseActivity

/** The screen that presents the floating bubble; its views are built on first use. */
class DriverBubblePromoActivity : BaseActivity() {
    val component0 = lazy(DriverBubblePromoViewFactory(this, 0))
    val component1 = lazy(DriverBubblePromoViewFactory(this, 1))
    val component2 = lazy(DriverBubblePromoViewFactory(this, 2))
    val component3 = lazy(DriverBubblePromoViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_bubble_promo)
    }
}
