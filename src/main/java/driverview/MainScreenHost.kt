package driverview

import android.content.Intent
import android.view.View
import app.bottombar.MessageBarPresenter
import app.messagebar.BarMessage
import app.messagebar.MessageBarModel
import app.tasks.DispatchRunnable
import app.host.ActivityHost
import app.session.di.SessionComponents
import app.ui.factory.ActionRunner
import app.ui.presenter.ScreenPresenter
import mvp.PresenterContext
import app.work2.Schedulers
import app.order.ChatConversation
import app.router.DriverAppStateRouter
import orderstate.OrderStatuses
import orders.Order
import controllers.startKept
import android.widget.TextView
import app.driver.details.DriverMainPresenter
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import commands.MainCommand
import component.DriverMainGraph

/**
 * Joins the main screen to its presenter: the presenter is built from the app's driver session
 * while the screen exists, hears the navigation bar's events and has its commands shown here.
 */
class MainScreenHost(private val activity: DriverMainActivity) : ActivityHost, app.session.DriverHost {
    var presenter: DriverMainPresenter? = null
    /** The main screen's controls as the home screen model binds them (ScreenPresenter kind 7): map switches, SOS, radius, scheduled jobs, wallet; their events go to the presenter. */
    var controls: ScreenPresenter? = null
    /** The session's screens open over the main screen, last on top. */
    val screens = ArrayList<Any?>()
    private var runner: ActionRunner? = null
    /** Opens the app state's screen (the trip screen while on the way) for the session's order as it changes. */
    var router: DriverAppStateRouter? = null
    private var orders: io.reactivex.rxjava3.disposables.Disposable? = null
    /** Shows the server's notifications (message 31) as dialogs over the main screen; a button closes its dialog. */
    val dialogs = app.dialogs.DialogPresenter(activity, null) { dialog, _ -> dialog.dismiss() }
    private var notices: io.reactivex.rxjava3.disposables.Disposable? = null
    /** The server's texts (message 128) show in the message bar at the bottom of the main screen, 5 s each (chosen). */
    private var texts: io.reactivex.rxjava3.disposables.Disposable? = null
    private var sos: io.reactivex.rxjava3.disposables.Disposable? = null

    fun start() {
        val app = activity.application as DriverApp
        val session = app.driverSession
        // The screen's session is the signed-in account's (the login's account id, else its token): what it saves per account is saved under it.
        (app.dispatchSession.accountId ?: app.appContext().chatSession.currentUser)?.let { session.accountId = it.toString() }
        val components = app.appContext().sessionComponents as? SessionComponents
        // The runner opens through the app's activity callbacks (the driver activities on the one in front, its screens here), its host from the session's start.
        runner = components?.screens?.runner
        val router = DriverAppStateRouter(app.appContext()).also { this.router = it }
        val onOrder = { order: ChatConversation ->
            router.onOrder(order)
            // The main screen's orders (its back-to-trip button follows them) hold the session's trips under way: its pick prefers
            // an order not just started, so an assigned one (a pre-order) would hide a running trip.
            val id = order.account.id.value.toString()
            presenter?.ordersInteractor?.let {
                if (OrderStatuses.tripStatuses.contains(order.status)) {
                    it.put(Order(id, order.status, order.currentTransfer?.address ?: "", null, 0))
                } else it.remove(id)
            }
        }
        orders = components?.getSource()?.changes()?.let { changes ->
            qh.RxBridge.observable<Any>(changes).subscribe { change -> (change as? ChatConversation)?.let { order ->
                val trip = router.child
                onOrder(order)
                // A new trip (an order dispatch has assigned) opens its screen.
                if (router.child is app.driver.details.RouterTwo && router.child !== trip) openOnTheWay()
            } }
        }
        val bar = MessageBarPresenter(activity.findViewById(R.id.message_bar_root))
        texts = app.dispatchSession.serverText.rx().subscribe { text -> activity.runOnUiThread {
            DispatchRunnable(MessageBarModel(bar), bar, BarMessage(text as String?, true, null, 5000L), 20).run() } }
        // On the main thread through the subscription, so a notice still on its way when the screen stops (its dispose) shows nothing.
        notices = app.dispatchSession.adjustmentEvents.rx().observeOn(Schedulers().mainThread.get().rx()).subscribe { notice(it as notifications.NotificationEvent) }
        // Made first, so the presenter's first commands reach its controls.
        controls = ScreenPresenter(PresenterContext(activity, null, { presenter?.onEvent(it as uievents.UiEvent) },
            qh.k.from(io.reactivex.rxjava3.core.Observable.never<Any>()), Schedulers().mainThread.get()), 7)
            .also { it.attach(activity.findViewById(R.id.layout_root)) }
        // The SOS button shows while the dispatch's settings (1329) name the numbers its tap calls.
        sos = session.settingsChanges.rx().subscribe { (controls?.view as home.HomeScreenModel).sosButton.setVisible(it.sosPhones.isNotEmpty()) }
        // Known here before it attaches: the commands it shows again then read it.
        presenter = DriverMainGraph(activity, session).presenter().also { it.actionFlowFactory = runner }
        presenter?.attach(activity)
        // A screen opened again while orders run starts from them, as DriverMainPresenter starts from its running orders.
        sessionOrders()?.forEach { (it as? ChatConversation)?.let(onOrder) }
    }

    /** The session's orders in progress (its order store's current list). */
    private fun sessionOrders() = ((activity.application as DriverApp).appContext().sessionComponents as? SessionComponents)?.getSource()?.state?.orders?.G()

    private fun notice(notice: notifications.NotificationEvent) {
        val info = app.dialoginfo.TextDialogInfo().apply {
            header = notice.title
            body = notice.body
            buttons = listOf(app.dialoginfo.DialogButton(app.dialoginfo.DialogAction("ok", activity.getString(android.R.string.ok))))
        }
        DispatchRunnable(app.screens.DialogSettings(), dialogs, info, 19).run()
    }

    /** The screen is back in front: the presenter runs what it registered for each resume (the clock check). */
    fun resume() {
        presenter?.resume()
    }

    fun stop() {
        // The screens still open over it stop with it, as a closed one does (its onFinish).
        screens.forEach { (it as? Q7.a_2)?.takeIf { s -> s.started }?.G() }
        controls?.detach()
        orders?.dispose()
        notices?.dispose()
        texts?.dispose()
        sos?.dispose()
        router?.stop()
        presenter?.let {
            it.detach(activity)
            it.stop()
            it.destroy()
        }
        presenter = null
    }

    override fun openActivity(activity: Class<*>, requestCode: Int, transition: Enum<*>) {
        @Suppress("DEPRECATION")
        this.activity.startActivityForResult(Intent(this.activity, activity).putExtra(tracking.ActivityTracker.REQUEST_CODE, requestCode), requestCode)
    }

    override fun openScreen(activity: Class<*>, requestCode: Int, transition: Enum<*>) = openActivity(activity, requestCode, transition)

    override fun openDriverActivity(type: Class<*>, requestCode: Int, transition: Any) = openActivity(type, requestCode, transition as Enum<*>)

    /** Opens the on-the-way screen with the running order's screen (ScreenFactory kind 0) kept for it under its request code. */
    fun openOnTheWay() {
        // The order back-to-trip shows for (the presenter's running order), not the one changed last (a pre-order's cancel); else the router's.
        val running = presenter?.runningOrder?.id
        val order = sessionOrders()?.filterIsInstance<ChatConversation>()?.firstOrNull { it.account.id.value.toString() == running }
            ?: router?.activeOrder ?: return
        runner?.let { runner ->
            runner.run(router, app.ui.factory.ScreenFactory(runner, order, 0), java.util.function.Consumer<Int> { code ->
                openActivity(com.lanviren.taxi.driver.view.DriverOnTheWayActivity::class.java, code, app.navigation.TransitionType.LEFT_TO_RIGHT)
            }).subscribe()
        }
    }

    /** Makes the screen the runner keeps under the request code and starts it over the main screen. */
    override fun openScreen(requestCode: Int) {
        // The screen that asked for it hears of it when it closes: its result is the closed screen, which then stops and leaves the open ones.
        val asker = runner?.requests?.get(requestCode)?.get(0) as? app.work2.Screen
        val screen = runner?.startKept(requestCode, activity) ?: return
        // An offer screen's dialogs (its arrival time choice, add a card, offer gone) show over the main screen it opens on, and go as it closes.
        val dialog = (((screen as? Q7.a_2)?.createdView as? app.booking.BasePresenter)?.state as? app.booking.BaseOfferState)?.dialog?.also { it.showOn(activity) }
        (screen as? app.work2.Screen)?.onFinish = Runnable { dialog?.dismiss(); asker?.deliverResult(requestCode, screen); (screen as? Q7.a_2)?.G(); screens.remove(screen) }
        // A profile screen (no activity of its own to close) stops as its activity would stop it; a view it laid over the main screen leaves.
        (screen as? app.work2.BasePresenter)?.let { it.onClose = Runnable { it.onStop(); screens.remove(it); (it.view as? Q7.a_2.Overlay)?.detach() } }
        // A presenter's screen (the web page) shows in an activity of its own.
        (screen as? presentation.BasePresenter)?.let { it.onFinish = Runnable { screens.remove(it) }; presentation.PresenterActivity.open(activity, it) }
        screens.add(screen)
    }

    fun render(command: Enum<*>, value: Any?) {
        when (command) {
            MainCommand.SET_DRIVER_STATE -> {
                (activity.backgroundTextView.value as TextView).setText(if (value == true) R.string.main_status_online else R.string.main_status_offline)
                // The switch's press asks for the other state.
                (activity.firstActionTextView.value as TextView).setText(if (value == true) R.string.main_go_offline else R.string.main_go_online)
            }
            MainCommand.SET_DRIVER_ONLINE_STATE_ENABLED -> (activity.firstActionTextView.value as View).isEnabled = value == true
            // A trip running: the presenter hides the online switch while back-to-trip shows.
            MainCommand.SET_DRIVER_ONLINE_STATE_VISIBLE -> (activity.firstActionTextView.value as View).visibility =
                if (value == true) View.VISIBLE else View.GONE
            MainCommand.SET_BACK_TO_TRIP_VISIBLE -> (activity.secondActionTextView.value as View).visibility =
                if (value == true) View.VISIBLE else View.GONE
            // The map switches' states, as the home model names them too (HomeEventType 15, 7).
            MainCommand.SET_TRAFFIC_STATE -> controls?.handleEvent(events.HomeEvent(events.HomeEventType.TRAFFIC_CHECKED, value))
            MainCommand.SET_DRIVERS_CONTROL_VALUE -> controls?.handleEvent(events.HomeEvent(events.HomeEventType.DRIVERS_CHECKED, value))
            // The location policy, asked until accepted: its title as the first commit's location policy dialog names it
            // (LocationPermissionScreen; the home model's dialog 29 is a rejection's), its one button accepts it (ActionSupplier 7).
            MainCommand.SHOW_LOCATION_POLICY_DIALOG -> (controls?.view as? home.HomeScreenModel)?.let {
                helpers.Helpers.showInfo((activity.application as DriverApp).appContext().engine.locationPolicyTitle(), null, buttons.DialogButton(
                    app.booking.ActionSupplier(7), styles.ButtonText(activity.getString(R.string.app_got_it), styles.ButtonStyle.PRIMARY)), it.dialogs)
            }
            // A low balance, or going online refused for it: the home model's dialog 19, whose button asks to add credit (ActionSupplier 8, ADD_CREDIT).
            MainCommand.SHOW_ADD_CREDIT, MainCommand.SHOW_NOT_ENOUGH_CREDIT -> controls?.handleEvent(events.HomeEvent(events.HomeEventType.ADD_CREDIT, value))
            // No open job nor trip while channels count: going online stops, and a dialog tells why.
            MainCommand.SHOW_NO_CHANNELS -> DispatchRunnable(app.screens.DialogSettings(), dialogs, app.dialoginfo.TextDialogInfo().apply {
                header = activity.getString(R.string.main_no_channels_title)
                body = activity.getString(R.string.main_no_channels_message)
                buttons = listOf(app.dialoginfo.DialogButton(app.dialoginfo.DialogAction("ok", activity.getString(android.R.string.ok))))
            }, 19).run()
            // The map switches take input while the dispatch's settings turn them on (HomeEventType 2, 6), checked as the presenter
            // left them (saved per account).
            MainCommand.SHOW_HEATMAP_CONTROL -> controls?.let {
                it.handleEvent(events.HomeEvent(events.HomeEventType.HEATMAP_ENABLED, value))
                it.handleEvent(events.HomeEvent(events.HomeEventType.HEATMAP_CHECKED, value == true && presenter?.heatmapEnabled == true)) }
            MainCommand.SHOW_DRIVERS_CONTROL -> controls?.let {
                it.handleEvent(events.HomeEvent(events.HomeEventType.DRIVERS_ENABLED, value))
                it.handleEvent(events.HomeEvent(events.HomeEventType.DRIVERS_CHECKED, value == true && presenter?.driversControlEnabled == true)) }
            // Going online (MappingFunction 16, true): the home model's dialog 26, whose button is BACKGROUND_RESTRICTIONS_RESOLVE_AGREED (ActionSupplier 9).
            app.events.UiEvent.SHOW_BACKGROUND_RESTRICTION_RESOLVE -> controls?.handleEvent(events.HomeEvent(events.HomeEventType.BACKGROUND_RESTRICTIONS, value))
            else -> {}
        }
    }
}
