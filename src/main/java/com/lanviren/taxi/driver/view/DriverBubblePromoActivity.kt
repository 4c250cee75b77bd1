package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.DriverBubblePromoViewFactory
import com.lanviren.taxi.driver.R
import controllers.BaseActivity

/**
 * The screen that presents the floating bubble (the main screen's bubble onboarding); its views are built on first use.
 * Its button answers that the bubble is to be turned on and closes it; back closes it with no answer.
 */
class DriverBubblePromoActivity : BaseActivity(), navigation.Dialogs.Answer {
    val component0 = lazy(DriverBubblePromoViewFactory(this, 0))
    val component1 = lazy(DriverBubblePromoViewFactory(this, 1))
    val component2 = lazy(DriverBubblePromoViewFactory(this, 2))
    val component3 = lazy(DriverBubblePromoViewFactory(this, 3))
    override var answer: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_bubble_promo)
        (component1.value as widgets.Store).wrappedView.setOnClickListener { answer = true; finish() }
    }
}
