package driverview

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.booking.ActionSupplier
import app.callbacks2.OrderPresenter
import app.commands.RatingAction
import app.data.OrderStatus
import app.driver.details.PaymentRouter
import app.driver.details.RouterTwo
import app.driver.details.TaximeterControl
import app.dispatch2.ConsumerAdapter
import views.TaximeterView
import app.driver.details.TripEventHandler
import app.driver.details.TripPresenter
import app.driver.details.TripRatingPresenter
import app.events.OrderActionEvent
import app.events.OrderPaymentEvent
import app.events.OrderStatusEvent
import app.events4.OrderAction
import app.events4.OrderDetailsAction
import app.events4.OrderDetailsEvent
import app.events4.OrderEvent
import app.model.Money
import app.order.ChatConversation
import app.rating.RatingViewAction
import app.rating.RatingViewEvent
import app.rating.ui.RatingViewModel
import app.receipt.ReceiptSummary
import app.router.DriverAppStateRouter
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.widget.SlideToActionView
import connection.ViewFieldFunction
import formatting.MoneyFormatter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.function.BiConsumer

/**
 * The trip on the on-the-way screen. The order's screen kept for it (OrderPresenter) shows the order's stops and takes
 * the start, the order's card (info) and the cancel with its reasons. The app state router's screen for the trip's
 * stage is followed as it changes: the trip (RouterTwo: its status, the stage's action, call, navigation, SOS and their
 * dialogs), the summary (PaymentRouter: the fare, an extra cost, the total, the confirm) and the passenger's rating
 * (TripRatingPresenter); with none (the order cancelled) or the rating done, the screen closes.
 */
class TripViews(private val activity: DriverOnTheWayActivity) {
    private val subscriptions = CompositeDisposable()
    private var trip: RouterTwo? = null
    private var summary: PaymentRouter? = null
    private var rating: TripRatingPresenter? = null
    private var stars = 0
    private var dialog: AlertDialog? = null
    private val money = MoneyFormatter()

    fun bind(router: DriverAppStateRouter?, screen: Any?) {
        (screen as? OrderPresenter)?.let { order ->
            // What the order's screen shows reaches its view host as its state events (ActionPairFactory 24).
            subscriptions.add(qh.RxBridge.observable<Any>((order.viewContext as mvp.PresenterContext).states)
                .subscribe { onOrder((it as app.mvi.StateEvent).kind, it.payload, order) })
            order.refreshView()
            click(R.id.onTheWayStart) { order.dispatch(OrderEvent(OrderAction.START_ORDER, null)) }
            click(R.id.onTheWayInfo) { order.dispatch(OrderEvent(OrderAction.INFO, null)) }
            click(R.id.onTheWayCancel) { order.dispatch(OrderEvent(OrderAction.LAUNCH_ORDER_CANCELLATION, null)) }
        }
        click(R.id.onTheWaySlide) { act(OrderDetailsAction.CONFIRM_SWIPE_ACTION) }
        click(R.id.onTheWayCall) { act(OrderDetailsAction.CALL) }
        click(R.id.onTheWayNavigate) { act(OrderDetailsAction.NAVIGATE) }
        click(R.id.onTheWaySos) { act(OrderDetailsAction.CALL_EMERGENCY) }
        click(R.id.summaryConfirm) { summary?.confirm() }
        click(R.id.ratingSubmit) { rating?.dispatch(RatingViewEvent(RatingViewAction.SUBMIT_RATING, stars)) }
        activity.findViewById<EditText>(R.id.summaryExtraCost).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable) = extraCost(text.toString())
        })
        (activity.findViewById<SlideToActionView>(R.id.onTheWaySlide)).apply {
            setColor(activity.getColor(R.color.trip_slide))
            setContentColor(activity.getColor(R.color.trip_slide_content))
        }
        router ?: return
        follow(router)
        subscriptions.add(router.changes.subscribe { follow(router) })
    }

    fun unbind() {
        stopTaximeter()
        subscriptions.dispose()
        dialog?.dismiss()
    }

    private fun click(id: Int, action: () -> Unit) = activity.findViewById<View>(id).setOnClickListener { action() }

    private fun act(action: OrderDetailsAction) {
        trip?.dispatch(OrderDetailsEvent(action, null))
    }

    private fun shown(id: Int, shown: Boolean) {
        activity.findViewById<View>(id).visibility = if (shown) View.VISIBLE else View.GONE
    }

    private fun text(id: Int, text: CharSequence?) {
        activity.findViewById<TextView>(id).text = text
    }

    /** Shows the screen the router has now for the trip's stage. */
    private fun follow(router: DriverAppStateRouter) {
        val child = router.child
        if (child == null) {
            activity.finish()
            return
        }
        if (child === trip || child === summary || child === rating) return
        stopTaximeter()
        trip = child as? RouterTwo
        summary = child as? PaymentRouter
        rating = child as? TripRatingPresenter
        shown(R.id.onTheWayTrip, trip != null)
        shown(R.id.onTheWaySummary, summary != null)
        shown(R.id.onTheWayRating, rating != null)
        trip?.let { trip ->
            // It starts from what it has shown so far (not its questions, which were for then).
            trip.states.filterKeys { !it.name.startsWith("REQUEST_") && it != OrderActionEvent.DISMISS_DIALOG }
                .forEach { (event, value) -> onTrip(event as OrderActionEvent, value) }
            subscriptions.add(trip.viewEvents.subscribe { onTrip(it[0] as OrderActionEvent, it[1]) })
            // Its taximeter panel (the first commit's TaximeterControl) runs while the trip is the stage shown.
            val panel = listOf(R.id.taximeterFare, R.id.taximeterDistance, R.id.taximeterTime, R.id.taximeterCurrency, R.id.taximeterSettings).map { activity.findViewById<View>(it) }
            trip.taximeter = TaximeterControl(TaximeterView(panel[0], panel[1], panel[2], panel[3], panel[4]),
                (activity.application as com.lanviren.taxi.driver.DriverApp).dispatchSession, trip, resources.Resources(), trip.conversation).also { it.start() }
        }
        summary?.let { summary ->
            summary.view = BiConsumer { event, value -> onSummary(event as OrderPaymentEvent, value) }
            summary.refreshView()
        }
        rating?.let { rating ->
            // Its texts are the view model's (the first commit's buildViewModel).
            val host = mvp.PresenterContext(activity, null, { rating.dispatch(it) }, qh.k.from(io.reactivex.rxjava3.core.Observable.never<Any>()), null)
            val binding = (rating.createViewFor(host) as RatingViewModel).binding
            text(R.id.ratingTitle, binding.title.value as CharSequence?)
            activity.findViewById<Button>(R.id.ratingSubmit).text = binding.submitButton.value as CharSequence?
            rating.onFinish = Runnable { activity.finish() }
            rating.view = BiConsumer { event, value -> onRating(event as RatingAction, value) }
            rating.refreshView()
        }
    }

    /** The trip's taximeter stops as its stage goes (the first commit's clear of the trip's taximeter state). */
    private fun stopTaximeter() {
        trip?.takeIf { it.taximeter != null }?.let { ConsumerAdapter(it, 3).clear(null) }
    }

    /** What the order's screen shows: its stops, its work under way, and the cancel's questions. */
    private fun onOrder(event: Enum<*>, value: Any?, order: OrderPresenter) {
        when (event) {
            OrderStatusEvent.SET_ORDER_INFO -> (activity.stopPointsAdapter.value as OnTheWayAdapter).submit(TripTexts.stops(activity, value as ChatConversation), -1)
            OrderStatusEvent.SET_WORKING -> activity.findViewById<View>(R.id.onTheWayStart).isEnabled = value != true
            // The reason picked, or the text typed, as the first commit's view hands them on (ViewFieldFunction 18, 17).
            OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CHOICE -> dialog = TripTexts.askReason(activity) { order.dispatch(ViewFieldFunction(18).apply(it)) }
            OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CUSTOM -> dialog = TripTexts.askText(activity) { order.dispatch(ViewFieldFunction(17).apply(it)) }
            else -> {}
        }
    }

    /** What the trip shows: its status, the stage's action, the controls it offers, and its questions (their answers are the first commit's ActionSupplier events). */
    private fun onTrip(event: OrderActionEvent, value: Any?) {
        when (event) {
            OrderActionEvent.SHOW_ORDER_STATUS -> {
                text(R.id.onTheWayStatusContainer, TripTexts.status(activity, value as OrderStatus))
                shown(R.id.onTheWayStart, value == OrderStatus.ASSIGNED)
                shown(R.id.onTheWaySlide, value == OrderStatus.STARTED || value == OrderStatus.ARRIVED || value == OrderStatus.TRANSFERRING)
            }
            OrderActionEvent.SET_SWIPE_VALUE -> activity.findViewById<SlideToActionView>(R.id.onTheWaySlide).setText(value as String?)
            OrderActionEvent.ENABLE_SWIPE_ACTION -> activity.findViewById<View>(R.id.onTheWaySlide).isEnabled = value == true
            OrderActionEvent.SHOW_NAVIGATION -> shown(R.id.onTheWayNavigate, value == true)
            OrderActionEvent.SHOW_EMERGENCY_ACTION -> shown(R.id.onTheWaySos, value == true)
            OrderActionEvent.REQUEST_CONFIRM_SHORT_TRIP -> ask(R.string.trip_confirm_short_trip, 19)
            OrderActionEvent.REQUEST_CONFIRM_SHORT_TRANSFER -> ask(R.string.trip_confirm_short_transfer, 16)
            OrderActionEvent.REQUEST_START_TRIP_FAR_FROM_PICKUP -> ask(R.string.trip_confirm_far_from_pickup, 21)
            OrderActionEvent.REQUEST_CONFIRM_CALL, OrderActionEvent.REQUEST_CONFIRM_CALL_WITH_WAITING -> ask(R.string.trip_confirm_call, 25)
            OrderActionEvent.DISMISS_DIALOG -> dialog?.dismiss()
            else -> activity.render(event, value)
        }
    }

    private fun ask(message: Int, answer: Int) {
        val trip = trip ?: return
        dialog = TripTexts.confirm(activity, message) { trip.dispatch(ActionSupplier(answer).get()) }
    }

    /** What the summary shows: its title (the order's status), the fare, the total; the confirm while it is reviewed. */
    private fun onSummary(event: OrderPaymentEvent, value: Any?) {
        when (event) {
            OrderPaymentEvent.SET_TITLE -> {
                text(R.id.summaryTitle, TripTexts.status(activity, value as OrderStatus))
                shown(R.id.summaryConfirm, value == OrderStatus.REVIEW_SUMMARY)
            }
            OrderPaymentEvent.SET_COST_FOR_DISPLAY -> text(R.id.summaryFare, (value as Money?)?.let { activity.getString(R.string.trip_cost, money.format(it)) })
            OrderPaymentEvent.SET_DELIVERY_TOTAL_COST -> text(R.id.summaryTotal, (value as Money?)?.let { activity.getString(R.string.trip_summary_total, money.format(it)) })
            OrderPaymentEvent.ALLOW_CHANGE_TOTAL_COST -> activity.findViewById<View>(R.id.summaryExtraCost).isEnabled = value == true
            OrderPaymentEvent.ALLOW_CONFIRM -> activity.findViewById<View>(R.id.summaryConfirm).isEnabled = value == true
            else -> {}
        }
    }

    /** The extra cost typed (in the currency's units) goes to the summary as what the driver enters (TripEventHandler 0). */
    private fun extraCost(typed: String) {
        val summary = summary?.summary ?: return
        val amount = typed.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        summary.costMode = TripPresenter.CostMode.EXTRA_COST
        TripEventHandler(summary, 0).accept(amount.movePointRight(MoneyFormatter.fractionDigits(summary.currency)).toLong())
    }

    /** What the rating shows: the stars chosen (a row of five to tap) and whether the trip is paid. */
    private fun onRating(event: RatingAction, value: Any?) {
        when (event) {
            RatingAction.SHOW_RATING -> showStars(value as Int)
            RatingAction.SHOW_PAYMENT_STATUS -> text(R.id.ratingPayment, activity.getString(if ((value as ReceiptSummary).paid) R.string.trip_paid else R.string.trip_not_paid))
        }
    }

    private fun showStars(chosen: Int) {
        stars = chosen
        val row = activity.findViewById<LinearLayout>(R.id.ratingStars)
        row.removeAllViews()
        for (star in 1..5) {
            row.addView(Button(activity).apply {
                text = if (star <= chosen) "★" else "☆"
                contentDescription = star.toString()
                setOnClickListener { showStars(star) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
