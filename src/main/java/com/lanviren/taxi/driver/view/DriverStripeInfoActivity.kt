/*
 * Binds the Stripe info layout in onCreate; its five view fields are looked up by id on first read
 * and then kept. Unlike several screens in this package, it sets the layout without checking
 * isFinishing first.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import com.lanviren.taxi.driver.R
import controllers.BaseActivity
import layout.LayoutBinder
import stripe.StripeInfoScreen

class DriverStripeInfoActivity : BaseActivity(), StripeInfoScreen {

    /**
     * Unsynchronized lazy: read only on the main thread and only after the layout is set, since
     * the first lookup is cached for the activity's life.
     */
    private val signUp by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.signUp)
    }
    private val title by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.title)
    }
    private val description by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.description)
    }
    private val nextStepsDescription by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.nextStepsDescription)
    }
    private val nextSteps by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.nextSteps)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutBinder.setLayout(this, R.layout.stripe_info_layout)
    }

}
