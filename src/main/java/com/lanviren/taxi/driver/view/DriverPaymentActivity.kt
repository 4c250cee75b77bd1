/*
 * Hosts the driver's card selection screen for preorder payments. onCreate sets the layout, titles
 * the toolbar and points a StatusBarTinter at the status bar view with two colours. The tinter
 * follows the lifecycle: active from onStart to onStop, switched off again in onDestroy with its
 * target cleared, and update is called after each switch. The presenter and view parts sit in
 * nullable LazyValue fields and in lazy slots that PaymentInitializer builds from this activity
 * and an index.
 */
package com.lanviren.taxi.driver.view

import activityhelpers.ActivityUtils
import android.os.Bundle
import android.view.View
import com.lanviren.taxi.driver.R
import driverview.PaymentInitializer
import paymentview.PaymentHost
import screens.BaseActivity
import tinting.StatusBarTinter
import toolbars.ThemeTinter

class DriverPaymentActivity : BaseActivity(), PaymentHost, app.payment.PaymentHost {
    /** The view parts its bindings read (ActivityStateMapper), made on first use; set when the screen is put together. */
    @JvmField
    var presenter: app.lazy.LazyValue? = null
    @JvmField
    var amountStore: app.lazy.LazyValue? = null
    @JvmField
    var confirmBinder: app.lazy.LazyValue? = null
    @JvmField
    var cancelBinder: app.lazy.LazyValue? = null
    @JvmField
    var topUpBinder: app.lazy.LazyValue? = null
    @JvmField
    var balanceStore: app.lazy.LazyValue? = null
    @JvmField
    var paymentSummaryView: app.lazy.LazyValue? = null
    @JvmField
    var titleStore: app.lazy.LazyValue? = null
    @JvmField
    var descriptionStore: app.lazy.LazyValue? = null
    @JvmField
    var withdrawBinder: app.lazy.LazyValue? = null
    @JvmField
    var historyBinder: app.lazy.LazyValue? = null
    @JvmField
    var paymentMethodView: app.lazy.LazyValue? = null
    @JvmField
    var itemList: app.lazy.LazyValue? = null
    /**
     * One tinter for the activity's whole life; onCreate sets its colours and target before
     * onStart activates it.
     */
    val statusBarTinter = StatusBarTinter()
    val component0 = lazy(PaymentInitializer(this, 0))
    val component7 = lazy(PaymentInitializer(this, 7))
    val component8 = lazy(PaymentInitializer(this, 8))
    val component9 = lazy(PaymentInitializer(this, 9))
    val component10 = lazy(PaymentInitializer(this, 10))
    val component11 = lazy(PaymentInitializer(this, 11))
    val component12 = lazy(PaymentInitializer(this, 12))
    val component1 = lazy(PaymentInitializer(this, 1))
    val component2 = lazy(PaymentInitializer(this, 2))
    val component3 = lazy(PaymentInitializer(this, 3))
    val component4 = lazy(PaymentInitializer(this, 4))
    val component5 = lazy(PaymentInitializer(this, 5))
    val component6 = lazy(PaymentInitializer(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.setContentLayout(this, R.layout.c_driver_activity_preorder_payments)

        (titleBar.value as ThemeTinter).setTitle(getString(R.string.c_select_card_title))

        // Both colours come from colour resources by id, and getColor resolves them against the
        // activity's theme.
        statusBarTinter.foregroundColor = getColor(2131035021)
        statusBarTinter.backgroundColor = getColor(2131035020)
        statusBarTinter.targetView = findViewById<View?>(R.id.layout_status_bar)
    }

    override fun onStart() {
        super.onStart()
        statusBarTinter.isActive = true
        statusBarTinter.update()
    }

    override fun onStop() {
        super.onStop()
        statusBarTinter.isActive = false
        statusBarTinter.update()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tinter is switched off again here, since onDestroy can follow without a matching
        // onStop having left it inactive.
        statusBarTinter.isActive = false
        statusBarTinter.update()
        // Clearing the target after the last update drops the tinter's hold on the status bar
        // view.
        statusBarTinter.targetView = null
    }
}
