package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.widget.TextView
import app.booking.BaseOfferState
import app.booking.BasePresenter
import app.booking.InstantBookingActionType
import app.booking.OfferViews
import app.driver.ui.DriverInstantOfferViewFactory
import com.lanviren.taxi.driver.DriverApp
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
    private var views: OfferViews? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_instant_offer)
    }

    /**
     * The offer screen kept for it (started by the base) shows here: its presenter's state on the views tagged for it,
     * its dialogs on this window, the offer's cost in the driver's currency (none under 100, as the bubble's). With
     * none kept (its offer left before it opened) it closes.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val presenter = (screen as? Q7.a_2)?.createdView as? BasePresenter ?: return finish()
        views = OfferViews.show(presenter.state, window.decorView)
        (presenter.state as? BaseOfferState)?.dialog?.showOn(this)
        ((screen as? app.callbacks2.BaseOrderPresenter)?.data as? order.OrderSource)?.cost()?.takeIf { it >= 100L }?.let {
            (window.decorView.findViewWithTag<TextView>("cost")).text =
                (application as DriverApp).bubbleController.serviceActor.formatters.moneyFormatter(null).format(it, true)
        }
    }

    /** A touch on its window is the driver's interaction with the app: its offer's presenter takes it (the ring stops). */
    override fun onUserInteraction() {
        super.onUserInteraction()
        (((screen as? Q7.a_2)?.createdView as? BasePresenter)?.state as? BaseOfferState)?.userInteraction?.click()
    }

    /** Its countdown stops, and a dialog it shows goes with it (as a screen replacing its offer closes it). */
    override fun onDestroy() {
        views?.stop()
        (((screen as? Q7.a_2)?.createdView as? BasePresenter)?.state as? BaseOfferState)?.dialog?.dismiss()
        super.onDestroy()
    }
}
