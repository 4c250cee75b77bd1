/*
 * Sets up the subscription details screen: it binds the layout, then passes the subscribe-now
 * string to presenter.show. The view fields are filled lazily by SubscriptionDetailsViewFactory
 * with an index, each at most once, using the default synchronized lazy mode.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.lanviren.taxi.driver.R
import controllers.BaseActivity
import layout.LayoutBinder
import subscription.SubscriptionDetailsScreen
import app.driver.ui.SubscriptionDetailsViewFactory

class DriverSubscriptionDetailsActivity : BaseActivity(), SubscriptionDetailsScreen {
    private val content by lazy(SubscriptionDetailsViewFactory(this, 0))
    private val footer by lazy(SubscriptionDetailsViewFactory(this, 1))
    private val navShadow by lazy(SubscriptionDetailsViewFactory(this, 2))
    private val loading by lazy(SubscriptionDetailsViewFactory(this, 3))
    private val subscribeNowButton by lazy(SubscriptionDetailsViewFactory(this, 4))
    private val footerText1 by lazy(SubscriptionDetailsViewFactory(this, 5))
    private val footerText2 by lazy(SubscriptionDetailsViewFactory(this, 6))
    private val footerTextPlaceholder by lazy(SubscriptionDetailsViewFactory(this, 7))
    private val defaultSubText by lazy(SubscriptionDetailsViewFactory(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning early skips both the layout and the presenter call when the activity is
        // already finishing.
        if (isFinishing) return

        LayoutBinder.setLayout(this, R.layout.activity_subscription_details)

        // This runs after setLayout, so any lazy view read it triggers finds the layout in place;
        // the text is resolved from resources here rather than passed as an id.
        presenter.show(getString(R.string.driver_subscribe_now))
    }
}
