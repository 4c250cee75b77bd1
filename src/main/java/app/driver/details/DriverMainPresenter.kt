/*
 * Presenter for the driver's main map screen. It turns view events into navigation, online/offline
 * requests, map layer switches and SOS calls, and sends state back to the view as MainCommand
 * dispatches. The order of setup matters: construction reads the stored layer switches and the
 * balance, inject fills every lateinit collaborator, and onStart subscribes to session, order,
 * job, channel, statistics and inbox streams. Attaching and detaching the view starts or stops the
 * heatmap and moves drivers control between its foreground and background subscription groups. The
 * event handlers and these lifecycle methods share the jobs, orders, runningOrder and layer flags.
 */
package app.driver.details

import actions.BoundAction
import analytics.Analytics
import analytics.Delivery
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import calendar.CalendarHelper
import calendarapi.CalendarClient
import callbacks.BoundCallback
import callbacks.IndexedProvider
import clicks.ClickAction
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverMainActivity
import commands.JobsCount
import commands.MainCommand
import component.DriverMainComponent
import component.SessionComponent
import core.DataBundle
import core.PresenterArgs
import dialogs.DialogController
import disposal.DisposeUtils
import entity.Balance
import entity.TimePeriod
import eventparams.EventOptions
import filters.ClockFilter
import format.OrderFormatter
import heatmap.HeatmapInteractor
import holders.ValueHolder
import inbox.BoundFilter
import inbox.InboxRepository
import interactor.DriversControlFunction
import interactor.HeatmapFunction
import interactor.JobsInteractor
import interactor.MapLayersInteractor
import interactor.OnlineStateFunction
import interactor.OrdersInteractor
import interactor.TrafficInteractor
import launcher.IntentLauncher
import layout.AttachedView
import app.session.TransitionType as LayoutDirection
import layout.ViewHost
import mainevents.DriverMainEvent
import mainevents.DriverMainEventType
import mainview.DriverMainView
import mainview.SosDialogView
import map.MapController
import map.TimeController
import mappers.RxCombiner
import mappers.RxMapper
import mappers.RxPredicate
import messaging.MessagesInteractor
import model.DriverSettings
import model.DriverState
import model.HeatmapRequest
import model.HeatmapSnapshot
import app.data.OrderStatus
import monitoring.MonitoringClient
import navigation.ExtraPresenterFactory
import navigation.Navigator
import navigation.PresenterFactory
import navigation.SosContactsFactory
import notificationsettings.NotificationSettings
import operators.PairAction
import operators.SwitchOperator
import orders.Job
import orders.Order
import orderstate.OnlineRequestFunction
import orderstate.OrderStatuses
import pageargs.PageArgs
import pages.Page
import phone.PhoneCaller
import predicates.IndexedFunction
import predicates.IndexedPredicate
import prefs.AppStateSettings
import prefs.BubbleSettings
import prefs.SessionSource
import presentation.BoundRunnable
import presentation.Dialog
import presentation.ErrorLogger
import repository.AvailabilityRepository
import repository.DriverStateRepository
import repository.DriversControlRepository
import repository.DriversRepository
import repository.HeatmapRepository
import repository.StatisticsRepository
import restrictions.RestrictionsManager
import screens.ScreenBinder
import screens.ScreenFactory
import screens.ScreenWithArgs
import session.AppStateCallback
import session.AppStateFunction
import session.AppStateTracker
import signals.Signal
import state.StateHolder
import statistics.TimePeriodInteractor
import switching.ConstantSwitch
import traffic.TrafficMapController
import transforms.BoundTransform
import uievents.DialogContext
import uievents.UiEvent
import util.Checks
import util.TimeProvider

import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit

class DriverMainPresenter(args: PresenterArgs) : BaseDriverPresenter(args) {
    /**
     * Event 4 stores the subscription of its latest online/offline request here and checks it
     * before it builds another. onDestroy disposes it and sets it back to null.
     */
    @JvmField var onlineStateDisposable: Bh.d_2? = null
    /**
     * clearRunningOrder reads this when it decides whether the online switch is visible.
     */
    var driverState: DriverState? = null
    /**
     * attachView uses this order, together with futureOrderCreated, to build calendarEvent and
     * show the "future order created" message. After a successful show it clears both fields, so
     * the message appears only once.
     */
    var createdFutureOrder: Order? = null
    /**
     * attachView fills this from the created future order, and event 13 hands it to the calendar
     * helper unchanged.
     */
    var calendarEvent: DataBundle? = null
    /**
     * stopHeatmap sets its running flag to false and hides its overlay when its sound player is
     * playing.
     */
    var timeController: TimeController? = null
    /**
     * This is stored per account under "heatmap" in the map settings. Event 2 writes it, init
     * restores it, and updateHeatmapVisibility forces it to false when the session settings hide
     * the heatmap control.
     */
    var heatmapEnabled = false
    /**
     * This is stored per account under "drivers". attachView reads it to start foreground drivers
     * control, and detachView reads it to keep the background subscriptions running while the view
     * is gone.
     */
    var driversControlEnabled = false
    /**
     * updateNotificationBadge ORs this with the unread-notification state.
     */
    var hasNewMessages = false
    /**
     * inject assigns every lateinit field in this block. Reading any of them before inject runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mapLayersInteractor: MapLayersInteractor
    lateinit var jobsInteractor: JobsInteractor
    lateinit var ordersInteractor: OrdersInteractor
    lateinit var calendarHelper: CalendarHelper
    lateinit var timePeriodInteractor: TimePeriodInteractor
    lateinit var phoneCaller: PhoneCaller
    lateinit var navigator: Navigator
    lateinit var heatmapInteractor: HeatmapInteractor
    /**
     * inject fills this holder's fields: a gets a DriversControlRepository, b gets a
     * DriversRepository, and c and d get values built by Qh.b_2.F(false). The start*DriversControl
     * methods subscribe to c and d.
     */
    lateinit var driversControl: com.google.firebase.messaging.q_2
    lateinit var trafficInteractor: TrafficInteractor
    /**
     * inject builds this StateHolder and seeds its active flag from the driver state. Event 4
     * reads and updates it.
     */
    lateinit var onlineStateController: StateHolder
    lateinit var orderFormatter: OrderFormatter
    lateinit var messagesInteractor: MessagesInteractor
    /**
     * This wraps the bubble settings. showBubbleOnboarding reads and writes the
     * "bubble_onboarding_shown" key through it.
     */
    lateinit var bubbleSettingsHolder: ValueHolder
    /** The jobs count last shown. */
    @JvmField val jobsCountRelay = app.rx.core.ValueRelay()
    /** Opens the screens of the background-restriction check, once the host hands it over. */
    @JvmField var actionFlowFactory: app.ui.factory.ActionRunner? = null
    @JvmField var locationTracker: W7.LocationTracker? = null
    @JvmField var permissionChecker: W7.PermissionChecker? = null
    /**
     * This only shows the badge while notificationsState is not active (see
     * updateNotificationBadge).
     */
    var hasUnreadNotifications = false
    /**
     * updateRunningOrder picks this order from orders. hasChannels treats a non-null value as work
     * in progress, and event 12 cancels it.
     */
    var runningOrder: Order? = null
    /**
     * The sizes of jobs and scheduledJobs become the two numbers of JobsCount in updateJobsCount.
     */
    val jobs = HashSet<Any>()
    val scheduledJobs = HashSet<Any>()
    /**
     * updateRunningOrder reads these values only after ordersLoaded is true.
     */
    val orders = HashMap<Any, Any>()
    /**
     * Event 7 calls the single number directly when there is one entry. With two or more entries
     * it opens the contacts screen with the first two; with none it does nothing.
     */
    val sosPhones = ArrayList<Any>()
    /**
     * startHeatmap adds its two observers here; stopHeatmap and onDestroy clear them.
     */
    val heatmapDisposables = rh.b_2(0)
    /**
     * Each start*DriversControl method first calls e() on the other group, then subscribes its own
     * group only when that group's i() returns 0. This keeps one of the two groups active, and
     * repeated starts add nothing.
     */
    val foregroundDriversControlDisposables = rh.b_2(0)
    val backgroundDriversControlDisposables = rh.b_2(0)
    /**
     * Event 14 emits Signal.INSTANCE here. The observer that onStart attaches then opens the
     * restrictions screen through actionFlowFactory.
     */
    val refreshRequests = Qh.h_2<Signal>()
    /**
     * layoutDirection returns this unless rightToLeft is set; event 0 resets it to DEFAULT_SYSTEM
     * before finishing.
     */
    var currentLayoutDirection: LayoutDirection = LayoutDirection.DEFAULT_SYSTEM
    var futureOrderCreated = false
    /**
     * Until this is true, updateRunningOrder does nothing, so an empty orders map is not mistaken
     * for "no orders".
     */
    var ordersLoaded = false
    /**
     * The tracker keeps this presenter so that onStart can reach sessionData() through
     * tracker.presenter. Event 5 moves it to state 2.
     */
    val appStateTracker: AppStateTracker
    val trafficMapController: TrafficMapController
    /**
     * This is bound to the activity's side menu in attachView, unbound in detachView and disposed
     * in onDestroy.
     */
    val sideMenuPresenter: SideMenuPresenter
    /**
     * It is seeded in init with the current notification sources, and onStart keeps it in step
     * with added and removed notifications. Its active flag suppresses the unread-notification
     * badge.
     */
    val notificationsState: StateHolder
    /**
     * checkBalance compares this balance's amount with the session's minimalDeposit.
     */
    var balance: Balance? = null

    init {
        viewProvider = IndexedProvider(25)
        val session = sessionData()
        val fcmCenter = environment.fcmCenter()
        // The tracker gets this presenter, not a session object, so it reads the session each time
        // onStart rebuilds its subscriptions.
        appStateTracker = AppStateTracker(this)
        // The traffic controller gets the persistent data, configuration and map settings at
        // construction, together with two callbacks back into this presenter.
        trafficMapController = TrafficMapController(
            fcmCenter,
            session.persistentData,
            session.configuration,
            environment.mapSettings(),
            MainCallback(this, 0),
            MainConsumer(this, 13)
        )
        // The heatmap and drivers nearby switches come back as the account left them, as traffic does (attachView starts them).
        heatmapEnabled = environment.mapSettings().layerEnabled("heatmap", session.accountId)
        driversControlEnabled = environment.mapSettings().layerEnabled("drivers", session.accountId)
        sideMenuPresenter = SideMenuPresenter(args)
        // The StateHolder starts from the sources already in the session. Later changes come only
        // through the notificationAdded and notificationRemoved observers set up in onStart.
        notificationsState = StateHolder(session.notificationSources.values, MainCallback(this, 1))
        val balance = session.balance
        this.balance = balance
        // The balance goes to the view before checkBalance runs, so it is shown whether or not the
        // add-credit dialog follows.
        dispatchValue(MainCommand.SHOW_BALANCE, balance)

        // checkBalance runs once at construction, so a low balance can prompt the add-credit
        // dialog as soon as the screen is created.
        checkBalance()

        // The read check makes remove run only when an "onlineTimeStatistics" entry is actually
        // stored.
        if (session.persistentData.read("onlineTimeStatistics") != null) {
            session.persistentData.remove("onlineTimeStatistics")
        }
    }

    /**
     * Branches on the ordinal of DriverMainEventType, so the case numbers depend on the enum's
     * declaration order; reordering it changes which branch runs. Each payload is cast to the type
     * its branch expects and throws ClassCastException otherwise. Cases 5 and 7 can end without
     * action, and unknown ordinals are ignored.
     */
    @Throws(IOException::class)
    override fun onEvent(event: UiEvent) {
        val mainEvent = event as DriverMainEvent
        val ordinal = (mainEvent.type as DriverMainEventType).ordinal
        val pageStack = this.pageStack
        val logger = this.logger
        val disposables = this.disposables
        val payload = mainEvent.payload
        when (ordinal) {
            // Case 0 finishes with result code 2 and resets the layout direction first.
            0 -> {
                resultCode = 2
                currentLayoutDirection = LayoutDirection.DEFAULT_SYSTEM
                finish()
                return
            }
            // Case 1 opens the page described by the PageArgs payload. The subscription goes into
            // disposables so that it shares the presenter's lifetime.
            1 -> {
                val navigator = this.navigator
                val pageArgs = payload as PageArgs
                disposables.b(navigator.open(this, ScreenWithArgs(navigator, pageArgs, 0), ScreenBinder(navigator, 10)).i())
                return
            }
            // Case 2 stores the heatmap switch per account before starting or stopping it, so the
            // next construction restores the same choice.
            2 -> {
                heatmapEnabled = payload as Boolean
                environment.mapSettings().setLayerEnabled("heatmap", sessionData().accountId, heatmapEnabled)
                if (heatmapEnabled) {
                    startHeatmap()
                    return
                }
                stopHeatmap()
                return
            }
            // Case 3 turns drivers control off by switching to the background subscriptions, not
            // by dropping them; only updateDriversControlVisibility and onDestroy clear both
            // groups.
            3 -> {
                driversControlEnabled = payload as Boolean
                environment.mapSettings().setLayerEnabled("drivers", sessionData().accountId, driversControlEnabled)
                if (driversControlEnabled) {
                    startForegroundDriversControl()
                    return
                }
                startBackgroundDriversControl()
                return
            }
            // Case 4 handles the online switch. If goOnline already equals controller.active, no
            // analytics or state request is sent and only the result handlers run on a Bh.l.a
            // source. Otherwise activeSubject gets the new value at once, before any request
            // finishes. Going offline is a single requestActive(false). Going online chains a
            // restrictions step, two ServiceCheckTask steps and a notify step before
            // requestActive(true).
            4 -> {
                val goOnline = payload as Boolean
                val disposable = onlineStateDisposable
                // A previous online/offline request is still running
                if (disposable != null && !disposable.d()) {
                    return
                }
                val controller = this.onlineStateController
                val requestFunction = OnlineRequestFunction(this, 16)
                val callback = AppStateCallback(this, 3)
                val request: qh.g_2<*>
                if (controller.active != goOnline) {
                    Analytics.track(if (goOnline) "Driver_GoOnline" else "Driver_GoOffline")
                    (controller.activeSubject as Qh.b_2<Boolean>).e(goOnline)
                    if (goOnline) {
                        val restrictions = controller.restrictionsManager as RestrictionsManager?
                        val restrictionsStep: qh.a_2
                        // When restrictions are supported and granted, the online request runs,
                        // followed by the restrictions and controller actions. When they are
                        // unsupported, the step is the plain d3.g_2.t(zh.g_2.a).
                        if (restrictions != null && restrictions.isSupported()) {
                            if (restrictions.isGranted()) {
                                val online = requestFunction.apply(true) as qh.a_2
                                val restrictionsAction = BoundAction(restrictions, 12)
                                val withRestrictions = online.d(d3.g_2.t(zh.f_2(restrictionsAction, 0)))
                                val controllerAction = BoundAction(controller, 13)
                                restrictionsStep = withRestrictions.d(d3.g_2.t(zh.f_2(controllerAction, 0)))
                            } else {
                                val requestDenied = restrictions.repository.local.storage.read("pref_restrictions_request_denied")
                                // A missing pref counts as "not denied", so
                                // requestFunction.apply(false) runs and asks again. Only a stored
                                // string that parseBoolean reads as true skips the ask; for
                                // example, "true" or "TRUE" skips it, and null or "false" asks.
                                if (if (requestDenied != null) !java.lang.Boolean.parseBoolean(requestDenied) else true) {
                                    restrictionsStep = requestFunction.apply(false) as qh.a_2
                                } else {
                                    restrictionsStep = d3.g_2.t(zh.g_2.a)
                                }
                            }
                        } else {
                            restrictionsStep = d3.g_2.t(zh.g_2.a)
                        }
                        val firstAction = ServiceCheckTask(this, 0)
                        val afterFirst = restrictionsStep.d(d3.g_2.t(zh.f_2(firstAction, 0)))
                        val secondAction = ServiceCheckTask(this, 1)
                        val afterSecond = afterFirst.d(d3.g_2.t(zh.f_2(secondAction, 0)))
                        val notifyAction = PairAction(22, controller, callback)
                        request = afterSecond.d(d3.g_2.t(zh.f_2(notifyAction, 0)))
                            .e(controller.requestActive(true))
                            .f(OnlineStateFunction(controller))
                    } else {
                        request = controller.requestActive(false)
                    }
                } else {
                    request = d3.g_2.v(Bh.l.a)
                }
                val withResult = request.g(ResultHandler(this, 1))
                val callbackFunction = BoundCallback(this, 9)
                val finalRequest = d3.g_2.v(Bh.j_2(withResult, callbackFunction, 1))
                val resultConsumer = ResultHandler(this, 0)
                // Storing the result makes the check at the top of this case block further toggles
                // while this request runs.
                onlineStateDisposable = finalRequest.o(resultConsumer, ErrorLogger(logger, 11), vh.e_2.c) as Bh.d_2
                return
            }
            // Case 5 acts only while the presenter is active. Asking for state 2 when the tracker
            // already has it reports an IllegalStateException instead of setting it again.
            5 -> {
                if (isActive()) {
                    val tracker = this.appStateTracker
                    if (tracker.state == 2) {
                        val error = IllegalStateException("Wrong set app state detected (ON_THE_WAY).")
                        tracker.logger.report(error)
                        return
                    }
                    tracker.setState(2)
                    return
                }
            }
            // Case 6 flips traffic from the controller's current state and sends the new value
            // back, so the view's switch follows the controller, not the tap.
            6 -> {
                val mapController: MapController = this.trafficMapController
                val enabled = !mapController.state.enabled
                mapController.setTrafficEnabled(enabled)
                dispatchValue(MainCommand.SET_TRAFFIC_STATE, enabled)
                return
            }
            // Case 7 sends the SOS call event with INSTANTLY delivery only on the direct-call
            // path, not when the contacts screen opens.
            7 -> {
                val sosPhones = this.sosPhones
                if (sosPhones.size == 1) {
                    phoneCaller.call(sosPhones[0] as String)
                    val delivery = Delivery.INSTANTLY
                    Analytics.trackWith("Trip_SOSCalled", EventOptions(delivery, 5))
                    return
                }
                if (sosPhones.size > 1) {
                    val navigator = this.navigator
                    val firstPhone = sosPhones[0] as String
                    val secondPhone = sosPhones[1] as String
                    disposables.b(
                        navigator.open(
                            this,
                            SosContactsFactory(navigator, firstPhone, secondPhone, 1),
                            PresenterFactory(navigator, 23)
                        ).i()
                    )
                    return
                }
            }
            // Case 8 opens the scheduled jobs page only when this presenter is on top of the page
            // stack; otherwise it only logs a warning.
            8 -> {
                if (!pageStack.isOnTop(this)) {
                    logger.warn("Can't show ScheduledJobsPage")
                    return
                }
                val navigator = this.navigator
                disposables.b(navigator.open(this, ScreenFactory(navigator, 14), PresenterFactory(navigator, 26)).i())
                return
            }
            // Cases 9 and 11 open the same screen and presenter factories. Case 11 also requires
            // this presenter to be on top and returns silently otherwise.
            9 -> {
                val navigator = this.navigator
                disposables.b(navigator.open(this, ScreenFactory(navigator, 16), PresenterFactory(navigator, 28)).i())
                return
            }
            10 -> {
                val navigator = this.navigator
                disposables.b(navigator.open(this, ScreenFactory(navigator, 18), ExtraPresenterFactory(navigator, 0)).i())
                return
            }
            11 -> {
                if (!pageStack.isOnTop(this)) {
                    return
                }
                val navigator = this.navigator
                disposables.b(navigator.open(this, ScreenFactory(navigator, 16), PresenterFactory(navigator, 28)).i())
                return
            }
            // Case 12 arrives when the trip dialog is disposed or cancelled and cancels the
            // current running order. With no running order it only logs an error.
            12 -> {
                val runningOrder = this.runningOrder
                if (runningOrder != null) {
                    runningOrder.cancel()
                    return
                }
                logger.error("DriverMain: runningOrder = null on handle dialog action DISPOSED/CANCELED")
                return
            }
            // Case 13 passes whatever calendarEvent attachView last built.
            13 -> {
                Analytics.track("Preorder_AddToCalendar")
                calendarHelper.addEvent(calendarEvent)
                return
            }
            // Case 14 is only an emission. The observer that onStart subscribes to refreshRequests
            // does the work.
            14 -> {
                val signal = Signal.INSTANCE
                refreshRequests.e(signal)
                return
            }
            // Case 15 opens the system notification settings of this app package using the
            // standard APP_NOTIFICATION_SETTINGS action and APP_PACKAGE extra.
            // IntentLauncher.startOrToast receives the app, the intent and a string resource.
            15 -> {
                val notificationSettings = environment.components.notificationSettings.get() as NotificationSettings
                val intent = Intent()
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                val app: DriverApp = notificationSettings.app
                intent.putExtra("android.provider.extra.APP_PACKAGE", app.packageName)
                intent.addFlags(268435456)
                val title = app.getString(2131820590)
                IntentLauncher.startOrToast(app, intent, title)
                return
            }
            // Case 16 stores acceptance as "true", so attachView's check stops showing the
            // location policy dialog. Bubble onboarding then continues as attachView would have.
            16 -> {
                environment.preferences.write("locationPolicyAccepted", "true")
                showBubbleOnboarding()
                return
            }
            else -> {
            }
        }
    }

    /**
     * Releases what lives outside the presenter's disposables, then calls super last. The online
     * request and heatmap go first, then the side menu. Next the drivers control repository is
     * switched off and both drivers control groups, the traffic map controller and the tracker
     * subscriptions are released.
     */
    override fun onDestroy() {
        DisposeUtils.dispose(onlineStateDisposable)
        DisposeUtils.dispose(heatmapDisposables)
        onlineStateDisposable = null

        sideMenuPresenter.dispose()

        // The setEnabled(false) subscription goes into the repository's own disposables, not this
        // presenter's, so its lifetime is tied to the repository's group rather than this
        // presenter's teardown.
        val notificationController = driversControl.a as DriversControlRepository
        val disposable = notificationController.setEnabled(false).i()
        notificationController.disposables.add(disposable)

        foregroundDriversControlDisposables.c()
        backgroundDriversControlDisposables.c()
        val mapController: MapController = this.trafficMapController
        // The controller is marked released before its subscription and group are disposed.
        mapController.released = true
        DisposeUtils.dispose(mapController.subscription)
        mapController.disposables.c()
        appStateTracker.disposables.e()
        super.onDestroy()
    }

    /**
     * Pushes the current badge, heatmap and drivers control visibility and jobs count to the view
     * before subscribing. The presenter's observers all go into disposables; the four tracker
     * observers go into tracker.disposables instead.
     */
    override fun onStart() {
        super.onStart()
        val session = sessionData()
        val environment = this.environment
        updateNotificationBadge()
        updateHeatmapVisibility()
        updateDriversControlVisibility()
        updateJobsCount()
        environment.setMenuItems(sideMenuPresenter.menuItems())

        val tracker = this.appStateTracker
        // tracker.disposables gets the same e() call that onDestroy makes before the tracker's new
        // observers are added to it at the end of this block.
        tracker.disposables.e()
        val trackerSession = tracker.presenter.sessionData()
        // App states pass through RxMapper(21) and then the tracker's own function before the
        // tracker handles them. The tracker also follows the session's connection and session
        // states.
        val appStates = (trackerSession.ordersInteractor.get() as OrdersInteractor).appStates()
        val mappedStates = d3.g_2.w(Dh.F_2(appStates, RxMapper(21), 3))
        val trackedStates = d3.g_2.w(Dh.F_2(mappedStates, AppStateFunction(tracker, 0), 3))
        val errorConsumer = vh.e_2.f
        val emptyAction = vh.e_2.c
        val stateObserver = Dh.F0_2(AppStateFunction(tracker, 3), errorConsumer)
        trackedStates.f(stateObserver)
        val connectionObserver = Dh.F0_2(AppStateFunction(tracker, 4), errorConsumer)
        trackerSession.connectionState.f(connectionObserver)
        val sessionObserver = Dh.F0_2(AppStateFunction(tracker, 5), errorConsumer)
        trackerSession.sessionState.f(sessionObserver)
        val source = tracker.source
        val appStateSettings = source.content as AppStateSettings
        // Stored setting changes and direct updates merge into one stream. The stream is filtered
        // by ClockFilter, switched through the settings source twice and mapped before the tracker
        // accepts it.
        val mergedSettings = qh.k.s(appStateSettings.store.changes(), appStateSettings.updates)
        val filteredSettings = d3.g_2.w(Dh.d_2(mergedSettings, ClockFilter(appStateSettings, 3), 5))
            .m(SwitchOperator(source, 1))
            .u()
        val switchedSettings = d3.g_2.w(Dh.d_2(filteredSettings, IndexedPredicate(18), 5))
            .m(SwitchOperator(source, 0))
        val mappedSettings = d3.g_2.w(Dh.F_2(switchedSettings, IndexedFunction(19), 3))
        val acceptedSettings = d3.g_2.w(Dh.d_2(mappedSettings, AppStateFunction(tracker, 6), 5))
        val sourceObserver = Dh.F0_2(AppStateFunction(tracker, 7), errorConsumer)
        acceptedSettings.f(sourceObserver)
        tracker.disposables.b(stateObserver, connectionObserver, sessionObserver, sourceObserver)

        // The jobs cache and the current orders, filtered by RxPredicate(21), are combined into
        // one initial value for MainConsumer(this, 7), so the first screen state has both.
        val jobsCache = jobsInteractor.store.cache
        val jobsCallable = BoundAction(jobsCache, 6)
        val jobsSingle = d3.g_2.x(Eh.d_2(jobsCallable, 0))
        val currentOrders = qh.r_2.f(ordersInteractor.repository.cache.store.current())
        val ordersPredicate = RxPredicate(21)
        val initialObserver = qh.r_2.q(jobsSingle, d3.g_2.x(Eh.i_2(currentOrders, ordersPredicate, 1)), d3.l(21))
            .k(MainConsumer(this, 7), errorConsumer)

        val settingsObserver = Dh.F0_2(MainConsumer(this, 15), errorConsumer)
        session.settingsUpdates().f(settingsObserver)

        // Added and removed notifications update notificationsState, which the badge logic reads.
        val notificationsState = this.notificationsState
        val addedObserver = Dh.F0_2(NotificationsConsumer(notificationsState, 0), errorConsumer)
        session.notificationAdded.f(addedObserver)
        val removedObserver = Dh.F0_2(NotificationsConsumer(notificationsState, 2), errorConsumer)
        session.notificationRemoved.f(removedObserver)

        val balanceObserver = Dh.F0_2(MainConsumer(this, 16), errorConsumer)
        session.balanceUpdates.f(balanceObserver)
        val ordersObserver = Dh.F0_2(MainConsumer(this, 17), errorConsumer)
        ordersInteractor.repository.cache.updates.f(ordersObserver)
        val jobsObserver = Dh.F0_2(MainConsumer(this, 18), errorConsumer)
        session.jobsUpdates.f(jobsObserver)
        val scheduledJobsObserver = Dh.F0_2(MainConsumer(this, 19), errorConsumer)
        session.scheduledJobsUpdates.f(scheduledJobsObserver)
        val messagesObserver = Dh.F0_2(MainConsumer(this, 20), errorConsumer)
        session.messagesUpdates.i().f(messagesObserver)

        // Jobs updates are filtered before MainConsumer(this, 0). Cache changes, order status and
        // order changes, and the session connection each get their own consumer.
        val jobsUpdates = d3.g_2.w(Dh.d_2(jobsInteractor.updates(), d3.m_2(21), 5))
        val jobsUpdatesObserver = Dh.F0_2(MainConsumer(this, 0), errorConsumer)
        jobsUpdates.f(jobsUpdatesObserver)
        val jobsCacheObserver = Dh.F0_2(MainConsumer(this, 1), errorConsumer)
        jobsInteractor.store.cache.changes.f(jobsCacheObserver)
        val statusObserver = Dh.F0_2(MainConsumer(this, 2), errorConsumer)
        ordersInteractor.statusChanges().f(statusObserver)
        val ordersChangesObserver = Dh.F0_2(MainConsumer(this, 3), errorConsumer)
        ordersInteractor.ordersChanges().f(ordersChangesObserver)
        val sessionConnectionObserver = Dh.F0_2(MainConsumer(this, 4), errorConsumer)
        session.connectionState.f(sessionConnectionObserver)

        // The driver status goes straight to the traffic map controller, not through this
        // presenter.
        val driverStatus = session.driverStatus.subject as Qh.b_2<*>
        val trafficMapController = this.trafficMapController
        val driverStatusObserver = Dh.F0_2(TrafficConsumer(trafficMapController, 0), errorConsumer)
        driverStatus.f(driverStatusObserver)

        val ordersUpdatesObserver = Dh.F0_2(MainConsumer(this, 5), errorConsumer)
        sessionData().ordersUpdates.i().f(ordersUpdatesObserver)

        // The keys already subscribed in the channel registry are placed ahead of newly added
        // channels, so existing channels are handled along with new ones. Each is passed through
        // DriversControlFunction as a filter and as a switch.
        val driversControl = this.driversControl
        val registry = (driversControl.a as DriversControlRepository).channels
        val addedChannels = registry.added as Qh.h_2<*>
        val subscribedChannels = (registry.subscriptions as HashMap<*, *>).keys
        val channels = qh.k.h(qh.k.p(subscribedChannels), addedChannels)
        val channelUpdates = d3.g_2.w(Dh.d_2(channels, DriversControlFunction(driversControl), 5))
            .m(DriversControlFunction(driversControl))
        val channelsObserver = Dh.F0_2(MainConsumer(this, 6), errorConsumer)
        channelUpdates.f(channelsObserver)
        // Removed channels go to the traffic map controller.
        val removedChannels = (this.driversControl.a as DriversControlRepository).channels.removed as Qh.h_2<*>
        val removedChannelsObserver = Dh.F0_2(TrafficConsumer(trafficMapController, 1), errorConsumer)
        removedChannels.f(removedChannelsObserver)
        val trafficObserver = Dh.F0_2(TrafficConsumer(trafficMapController, 2), errorConsumer)
        trafficInteractor.trafficUpdates().f(trafficObserver)

        // The map layer state combines the driver status, with Signal.INSTANCE placed ahead of it,
        // the driver state and the mapped availability through RxCombiner(18). The result is
        // transformed by the layers interactor and filtered twice before MainConsumer(this, 8).
        val layers = this.mapLayersInteractor
        val layersDriverStatus = (layers.sessionSource.scope.component as SessionComponent).session.driverStatus.subject as Qh.b_2<*>
        val mappedDriverStatus = d3.g_2.w(Dh.F_2(layersDriverStatus, RxMapper(18), 3))
        val driverStatusWithStart = qh.k.h(qh.k.q(Signal.INSTANCE), mappedDriverStatus)
        val layersDriverState = layers.driverStateRepository.state
        val availability = layers.availabilityRepository.availability
        val mappedAvailability = d3.g_2.w(Dh.F_2(availability, MainMapper(18), 3))
        val combinedLayers = qh.k.c(
            driverStatusWithStart,
            layersDriverState,
            d3.g_2.w(Dh.F_2(mappedAvailability, RxMapper(17), 3)),
            RxCombiner(18)
        ).y(BoundTransform(layers, 7))
        val filteredLayers = d3.g_2.w(Dh.d_2(combinedLayers, RxPredicate(18), 1))
        val layerUpdates = d3.g_2.w(Dh.d_2(filteredLayers, d3.n_2(21), 5))
        val layersObserver = Dh.F0_2(MainConsumer(this, 8), errorConsumer)
        layerUpdates.f(layersObserver)

        // Statistics period changes pass only when they match TimePeriod.DAY. The time period
        // interactor then transforms them for MainConsumer(this, 9).
        val timePeriodInteractor = this.timePeriodInteractor
        val day = TimePeriod.DAY
        val statisticsRepository = timePeriodInteractor.statisticsRepository as StatisticsRepository
        val period = statisticsRepository.period
        val periodChanges = d3.g_2.w(Ch.g_2(period, d3.n_2(23), 1)).m(MainSwitchMapper(18))
        val dayChanges = d3.g_2.w(Dh.d_2(periodChanges, BoundFilter(day, 4), 5))
            .y(BoundTransform(timePeriodInteractor, 6))
        val statisticsObserver = Dh.F0_2(MainConsumer(this, 9), errorConsumer)
        dayChanges.f(statisticsObserver)

        // Online updates merge the driver state, mapped through OnlineStateFunction, with the
        // controller's activeSubject. This lets both server state and local toggles from event 4
        // reach the view.
        val onlineStateController = this.onlineStateController
        val onlineDriverState = (onlineStateController.driverStateRepository as DriverStateRepository).state
        val onlineUpdates = qh.k.s(
            d3.g_2.w(Dh.F_2(onlineDriverState, OnlineStateFunction(onlineStateController), 3)),
            onlineStateController.activeSubject as Qh.b_2<*>
        ).i()
        val onlineObserver = Dh.F0_2(MainConsumer(this, 10), errorConsumer)
        onlineUpdates.f(onlineObserver)

        // The notification permission is read once per onStart through areNotificationsEnabled();
        // it is not watched for changes.
        val notificationSettings = environment.components.notificationSettings.get() as NotificationSettings
        val notificationsEnabled = qh.r_2.f(Z0.v_2(notificationSettings.app).a.areNotificationsEnabled())
        val permissionObserver = d3.g_2.v(Bh.h_2(1, notificationsEnabled, d3.l(22)))
            .o(MainConsumer(this, 11), errorConsumer, emptyAction)

        val inbox = messagesInteractor.inbox as InboxRepository
        val unreadObserver = Dh.F0_2(MainConsumer(this, 12), errorConsumer)
        inbox.store.unread.f(unreadObserver)
        val incomingObserver = Dh.F0_2(MainConsumer(this, 14), errorConsumer)
        (messagesInteractor.inbox as InboxRepository).store.incoming.f(incomingObserver)

        // Every observer created above is registered here. A new subscription added to onStart
        // must also be listed here to share the lifetime of disposables.
        disposables.b(
            initialObserver, settingsObserver, addedObserver, removedObserver, balanceObserver,
            ordersObserver, jobsObserver, scheduledJobsObserver, messagesObserver, jobsUpdatesObserver,
            jobsCacheObserver, statusObserver, ordersChangesObserver, sessionConnectionObserver,
            driverStatusObserver, ordersUpdatesObserver, channelsObserver, removedChannelsObserver,
            trafficObserver, layersObserver, statisticsObserver, onlineObserver, permissionObserver,
            unreadObserver, incomingObserver
        )
        lifecycleEvents.register(BoundRunnable(this, 2))
        // The background restrictions dialog's button (event 14): the restrictions screen, as the settings row opens it.
        val restrictionsObserver = Dh.F0_2(th.f_2<Any> {
            // While actionFlowFactory is still null, signals are consumed without opening
            // anything.
            actionFlowFactory?.let { runner -> runner.run(this, app.screen.factory.TopLevelScreenSupplier(runner, 5), app.screen.factory.NavigationConsumer(runner, 23)).i() }
        }, errorConsumer)
        refreshRequests.f(restrictionsObserver)
        disposables.b(restrictionsObserver)
    }

    override fun onViewAttached(attachedView: AttachedView) {
        attachView(attachedView as DriverMainView)
    }

    override fun onViewDetached(attachedView: AttachedView) {
        detachView()
    }

    override fun onHostAttached(host: ViewHost) = attachView(host as DriverMainView)

    override fun onHostDetached(host: ViewHost) {
        detachView()
    }

    /**
     * Builds or fetches every collaborator from the component graph. It must run before onStart,
     * attachView or any event that touches a lateinit field.
     */
    override fun inject(component: DriverMainComponent) {
        val presenterComponent = component.presenterComponent
        val presenterNavigator = presenterComponent.navigator()
        f3.c_2.e(presenterNavigator)
        baseNavigator = presenterNavigator

        val appComponent = component.appComponent
        val sessionSource = appComponent.sessionSource.get() as SessionSource
        f3.c_2.e(sessionSource)
        val layersDriverStateRepository = component.driverStateRepository.get() as DriverStateRepository
        val layersAvailabilityRepository = component.availabilityRepository.get() as AvailabilityRepository
        val layersScheduler = appComponent.scheduler()
        f3.c_2.e(layersScheduler)
        mapLayersInteractor = MapLayersInteractor(sessionSource, layersDriverStateRepository, layersAvailabilityRepository, layersScheduler)
        jobsInteractor = component.jobsInteractor.get() as JobsInteractor
        ordersInteractor = component.ordersInteractor()
        val calendarClient = appComponent.calendarClient.get() as CalendarClient
        calendarHelper = CalendarHelper(calendarClient, 20)

        val statisticsTimeProvider = appComponent.timeProvider()
        f3.c_2.e(statisticsTimeProvider)
        val statisticsRepository = component.statisticsRepository.get() as StatisticsRepository
        val statisticsScheduler = appComponent.scheduler()
        f3.c_2.e(statisticsScheduler)
        timePeriodInteractor = TimePeriodInteractor(statisticsTimeProvider, statisticsRepository, statisticsScheduler, false)

        val phoneCaller = appComponent.phoneCaller()
        f3.c_2.e(phoneCaller)
        this.phoneCaller = phoneCaller
        // The navigator is fetched a second time; baseNavigator and navigator are set from
        // separate navigator() calls.
        val navigator = presenterComponent.navigator()
        f3.c_2.e(navigator)
        this.navigator = navigator

        val heatmapRepository = component.heatmapRepository.get() as HeatmapRepository
        val heatmapTimeProvider = appComponent.timeProvider()
        f3.c_2.e(heatmapTimeProvider)
        val heatmapScheduler = appComponent.scheduler()
        f3.c_2.e(heatmapScheduler)
        // The heatmap interactor is assembled field by field, with its loading value built by
        // Qh.b_2.F(false). startHeatmap relies on its repository, time provider and scheduler
        // being set.
        val heatmapInteractor = HeatmapInteractor()
        heatmapInteractor.loading = Qh.b_2.F(false)
        heatmapInteractor.repository = heatmapRepository
        heatmapInteractor.timeProvider = heatmapTimeProvider
        heatmapInteractor.scheduler = heatmapScheduler
        this.heatmapInteractor = heatmapInteractor

        val driversControlRepository = component.driversControlRepository.get() as DriversControlRepository
        val driversRepository = component.driversRepository.get() as DriversRepository
        val driversControl = com.google.firebase.messaging.q_2()
        val initialValue = false
        driversControl.c = Qh.b_2.F(initialValue)
        driversControl.d = Qh.b_2.F(initialValue)
        driversControl.a = driversControlRepository
        driversControl.b = driversRepository
        this.driversControl = driversControl

        trafficInteractor = component.trafficInteractor()
        f3.c_2.e(appComponent.monitoringClient.get() as MonitoringClient)

        val driverStateRepository = component.driverStateRepository.get() as DriverStateRepository
        val availabilityRepository = component.availabilityRepository.get() as AvailabilityRepository
        val restrictionsManager = appComponent.restrictionsManager.get() as RestrictionsManager
        val onlineStateController = StateHolder()
        onlineStateController.driverStateRepository = driverStateRepository
        onlineStateController.availabilityRepository = availabilityRepository
        onlineStateController.restrictionsManager = restrictionsManager
        // ONLINE, BUSY_AVAILABLE_FOR_JOB and BUSY make active true, and OFFLINE makes it false.
        // Any other state, including null, keeps the StateHolder's default active value. For
        // example, BUSY gives true.
        val state = driverStateRepository.state.G() as DriverState?
        val active: Boolean
        if (state != DriverState.ONLINE && state != DriverState.BUSY_AVAILABLE_FOR_JOB && state != DriverState.BUSY) {
            if (state == DriverState.OFFLINE) {
                active = false
            } else {
                active = onlineStateController.active
            }
        } else {
            active = true
        }
        onlineStateController.active = active
        // activeSubject starts from the same value, so onStart's online observer sees the injected
        // state first.
        onlineStateController.activeSubject = Qh.b_2.F(active)
        this.onlineStateController = onlineStateController

        orderFormatter = component.orderFormatter.get() as OrderFormatter
        val inboxRepository = component.parent.inboxRepository.get() as InboxRepository
        f3.c_2.e(inboxRepository)
        messagesInteractor = MessagesInteractor(inboxRepository)
        val bubbleSettings = appComponent.bubbleSettings()
        f3.c_2.e(bubbleSettings)
        bubbleSettingsHolder = ValueHolder(bubbleSettings, 14)
        locationTracker = appComponent.locationTracker()
        permissionChecker = appComponent.permissionChecker()
    }

    /**
     * Returns true when the channels setting is off, when any job is not closed, or when there is
     * a running order. Otherwise it returns false and, if allowDialogs is set, shows the
     * no-channels dialog and records a session flag. For example, if all jobs are closed and there
     * is no running order, a call with allowDialogs true dispatches SHOW_NO_CHANNELS and returns
     * false.
     */
    fun hasChannels(allowDialogs: Boolean): Boolean {
        val session = sessionData()

        if (Checks.isEnabled((session.settings as DriverSettings).channels)) {
            // Any job that is not closed means there is a channel to work with
            for (job in jobs) {
                if (!(job as Job).isClosed()) {
                    return true
                }
            }
            if (runningOrder == null) {
                if (allowDialogs) {
                    dispatch(MainCommand.SHOW_NO_CHANNELS)
                    session.sessionFlags.put("thereAreNotChannelsDialogShownFlag", true)
                }
                return false
            }
            return true
        }
        return true
    }

    /**
     * Shows the add-credit dialog once per low-balance episode. For example, with minimalDeposit
     * 100 and no fixed autocredit, an amount of 50 shows the dialog and sets the flag, and a
     * second call at 50 shows nothing. An amount of 150 clears the flag, so a later drop below 100
     * shows it again. With fixedAutocredit the dialog never shows. Does nothing while balance is
     * null.
     */
    fun checkBalance() {
        if (balance != null) {
            val session = sessionData()
            val didAddCreditDialogShow = (session.sessionFlags.get("didAddCreditDialogShow") as Boolean?) ?: false
            val setting = session.settings as DriverSettings
            val minimalDeposit = setting.minimalDeposit
            val fixedAutocredit = setting.fixedAutocredit
            val sessionFlags = session.sessionFlags
            val myBalance = balance!!.amount

            if (!fixedAutocredit && myBalance < minimalDeposit) {
                if (!didAddCreditDialogShow) {
                    dispatch(MainCommand.SHOW_ADD_CREDIT)
                }
                sessionFlags.put("didAddCreditDialogShow", true)
                return
            }
            if (didAddCreditDialogShow && myBalance >= minimalDeposit) {
                sessionFlags.put("didAddCreditDialogShow", false)
            }
        }
    }

    /**
     * Called from attachView. It dismisses open dialogs before opening the wrong-time page and
     * skips when that page is already current, so reattaching does not stack it.
     */
    fun checkSystemTime() {
        val systemClock = sessionData().clock
        // Device time differs from server time by more than three minutes
        if (Math.abs(systemClock.drift()) > 180000L && pageStack.currentPage(this) !is WrongTimePage) {
            dismissDialogs()
            val navigator = this.navigator
            disposables.b(navigator.open(this, ScreenFactory(navigator, 17), PresenterFactory(navigator, 29)).i())
        }
    }

    /**
     * The subscriptions match startForegroundDriversControl, using consumers 24 and 25 and
     * driversControl.o(false) instead of o(true). The request is wrapped so that
     * BoundCallback(backgroundDisposables, 8) runs on dispose.
     */
    fun startBackgroundDriversControl() {
        foregroundDriversControlDisposables.e()
        val backgroundDisposables = this.backgroundDriversControlDisposables
        if (backgroundDisposables.i() == 0) {
            val driverOrdersChangedListener = driversControl.d as Qh.b_2<*>
            val errorConsumer = vh.e_2.f
            val ordersObserver = Dh.F0_2(MainConsumer(this, 24), errorConsumer)
            driverOrdersChangedListener.f(ordersObserver)

            val driverTripChangedListener = driversControl.c as Qh.b_2<*>
            val tripObserver = Dh.F0_2(MainConsumer(this, 25), errorConsumer)
            driverTripChangedListener.f(tripObserver)

            val request = driversControl.o(false)
            val onDispose = BoundCallback(backgroundDisposables, 8)
            val emptyConsumer = vh.e_2.d
            val emptyAction = vh.e_2.c
            backgroundDisposables.b(
                ordersObserver,
                tripObserver,
                d3.g_2.t(zh.l(request, emptyConsumer, emptyConsumer, emptyAction, emptyAction, onDispose, emptyAction)).i()
            )
        }
    }

    /**
     * Called from detachView and event 2. It hides the overlay only when the sound player is
     * playing, and then also clears its playing flag.
     */
    fun stopHeatmap() {
        heatmapDisposables.e()

        val timeController = this.timeController
        if (timeController != null) {
            timeController.running = false
            val soundPlayer = timeController.soundPlayer
            if (soundPlayer != null && soundPlayer.playing) {
                soundPlayer.playing = false
                val store = soundPlayer.store as overlay.OverlayHandle?
                store?.setVisible(false)
            }
        }
    }

    /**
     * The view must be a DriverMainActivity, because the cast here throws otherwise. The steps run
     * in order: bind the side menu, check the clock, refresh the badge, restart layers, attach
     * traffic, then show pending one-time messages. The location policy dialog comes before bubble
     * onboarding; while the policy is not accepted, onboarding waits for event 16.
     */
    fun attachView(mainView: DriverMainView) {
        loadingIndicator.show(false)
        val sideMenu = (mainView as DriverMainActivity).sideMenu
        val sideMenuPresenter = this.sideMenuPresenter
        sideMenuPresenter.driverParams = this
        sideMenuPresenter.bindMenu(sideMenu)

        checkSystemTime()
        updateNotificationBadge()
        if (heatmapEnabled) {
            startHeatmap()
        }
        if (driversControlEnabled) {
            startForegroundDriversControl()
        }

        val trafficMapController = this.trafficMapController
        trafficMapController.attachView(mainView)
        // The traffic switch is resent after attaching, so a new view shows the controller's
        // current state.
        dispatchValue(MainCommand.SET_TRAFFIC_STATE, trafficMapController.state.enabled)

        if (futureOrderCreated) {
            val order = createdFutureOrder
            // If the order is null or cancelled, futureOrderCreated and createdFutureOrder stay
            // set and the next attach checks them again.
            if (order != null && !order.cancelled) {
                calendarEvent = DataBundle(
                    CalendarTitles.getInstance().titleFor(environment.components.appName.get() as String),
                    orderFormatter.format(order.address()).text(),
                    order.comment(),
                    java.lang.Long.valueOf(order.scheduledTime())
                )
                dispatch(MainCommand.SHOW_FUTURE_ORDER_CREATED)
                futureOrderCreated = false
                createdFutureOrder = null
            }
        }

        val environment = this.environment
        val allowedShowPlanningDialog = environment.preferences.read("locationPolicyAccepted")
        // A missing preference parses as false, so the dialog shows until event 16 stores "true".
        val showDialog = !java.lang.Boolean.parseBoolean(allowedShowPlanningDialog)

        if (showDialog) {
            dispatchValue(MainCommand.SHOW_LOCATION_POLICY_DIALOG, environment.components.appName.get() as String)
            return
        }

        showBubbleOnboarding()
    }

    /**
     * Unbinds the side menu and traffic view and stops the heatmap. Drivers control is not
     * stopped: when enabled it moves to the background group, which stays subscribed while no view
     * is attached.
     */
    fun detachView() {
        sideMenuPresenter.bindMenu(null)
        sideMenuPresenter.driverParams = null
        trafficMapController.attachView(null)
        stopHeatmap()
        if (driversControlEnabled) {
            startBackgroundDriversControl()
        }
    }

    /**
     * Clears the running order, then calls hasChannels(true), which can show the no-channels
     * dialog. It also shows the online switch and hides the back-to-trip button.
     */
    fun clearRunningOrder() {
        runningOrder = null
        val visible = true
        hasChannels(true)
        val onlineStateCommand = MainCommand.SET_DRIVER_ONLINE_STATE_VISIBLE
        dispatchValue(onlineStateCommand, true)
        dispatchValue(MainCommand.SET_BACK_TO_TRIP_VISIBLE, false)

        val driverState = this.driverState
        if (driverState != null) {
            this.driverState = driverState
            dispatchValue(
                onlineStateCommand,
                if (driverState == DriverState.BUSY_AVAILABLE_FOR_JOB && runningOrder != null) false else visible
            )
        }
    }

    /**
     * Runs when the onboarding flag is missing or not "true". If overlay permission is granted and
     * the bubble is already enabled, it returns without marking onboarding as shown. Otherwise it
     * opens the onboarding dialog and marks it as shown when the dialog opens, before any result,
     * so dismissing the dialog still counts as shown.
     */
    fun showBubbleOnboarding() {
        val bubbleOnboardingShownValue = (bubbleSettingsHolder.value as BubbleSettings).store.storage.read("bubble_onboarding_shown")

        if (if (bubbleOnboardingShownValue != null) !java.lang.Boolean.parseBoolean(bubbleOnboardingShownValue) else true) {
            // view() is cast to the activity and used as the Context for the overlay check and the
            // shared preferences.
            val context: Context = view() as DriverMainActivity
            if (Settings.canDrawOverlays(context)) {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0)
                // The bubble is already enabled, onboarding is not needed
                if (sharedPreferences.getBoolean("DRIVER_BUBBLE_ENABLED", false)) {
                    return
                }
            }

            val navigator = this.navigator
            val screenFactory = ScreenFactory(navigator, 21)
            val presenterFactory = ExtraPresenterFactory(navigator, 4)
            val dialogResult = navigator.dialogs.showForResult(this, screenFactory, presenterFactory)
            val disposableObject = arrayOf(
                d3.g_2.v(Bh.h_2(4, dialogResult, MainMapper(26))).h(MainConsumer(this, 26)).n()
            )
            disposables.b(*disposableObject)

            val bubbleSettings = bubbleSettingsHolder.value as BubbleSettings
            val shown = true.toString()
            val store = bubbleSettings.store
            store.storage.write("bubble_onboarding_shown", shown)
            // The new value is also pushed to that key's subject, when one exists, so observers of
            // the setting see the change without rereading storage.
            val subject = store.subjects.get("bubble_onboarding_shown") as Qh.o_2<Optional<String>>?
            subject?.e(Optional.ofNullable(shown))
        }
    }

    /**
     * Clears the background group, then subscribes consumers 27 and 28 to driversControl.d and .c
     * and runs driversControl.o(true). This happens only when the foreground group's i() returns
     * 0.
     */
    fun startForegroundDriversControl() {
        backgroundDriversControlDisposables.e()
        val foregroundDisposables = this.foregroundDriversControlDisposables
        if (foregroundDisposables.i() == 0) {
            val driverOrdersChangedListener = driversControl.d as Qh.b_2<*>
            val errorConsumer = vh.e_2.f
            val ordersObserver = Dh.F0_2(MainConsumer(this, 27), errorConsumer)
            driverOrdersChangedListener.f(ordersObserver)

            val driverTripChangedListener = driversControl.c as Qh.b_2<*>
            val tripObserver = Dh.F0_2(MainConsumer(this, 28), errorConsumer)
            driverTripChangedListener.f(tripObserver)

            val request = driversControl.o(true)
            val onDispose = BoundCallback(foregroundDisposables, 8)
            val emptyConsumer = vh.e_2.d
            val emptyAction = vh.e_2.c
            foregroundDisposables.b(
                ordersObserver,
                tripObserver,
                d3.g_2.t(zh.l(request, emptyConsumer, emptyConsumer, emptyAction, emptyAction, onDispose, emptyAction)).i()
            )
        }
    }

    /**
     * Shows a still-valid cached heatmap first. For example, if the snapshot expires 30000 ms from
     * now, refreshDelay becomes 30000; the cached points go out at once and the request chain
     * starts after that delay on the interactor's scheduler. With no snapshot, or an expired one,
     * the request chain is the only source. Errors go to MainConsumer(this, 22), and the loading
     * value feeds MainConsumer(this, 23).
     */
    fun startHeatmap() {
        val heatmapInteractor = this.heatmapInteractor
        val repository = heatmapInteractor.repository as HeatmapRepository
        var snapshot = repository.cache.lastHeatmap as HeatmapSnapshot?
        if (snapshot != null) {
            val expiresAt = snapshot.expiresAt
            val timeProvider = heatmapInteractor.timeProvider as TimeProvider
            if (expiresAt <= timeProvider.now()) {
                snapshot = null
            } else {
                val now = timeProvider.now()
                // refreshDelay comes from a second now() call, so it can be a little smaller than
                // the gap measured by the expiry check above.
                heatmapInteractor.refreshDelay = snapshot.expiresAt - now
            }
        }

        val session = repository.sessionHolder.source.session
        val requestContext = session.requestContext
        // The request always asks with since = 0.
        val since = 0L
        val request = HeatmapRequest()
        request.context = requestContext
        request.since = since
        val response = session.request(request)
        val filtered = d3.g_2.x(Eh.i_2(response, BoundFilter(repository, 5), 0))
        val firstStep = d3.g_2.x(Eh.g_2(filtered, HeatmapFunction(heatmapInteractor, 0), 1))
        val secondStep = d3.g_2.x(Eh.g_2(firstStep, HeatmapFunction(heatmapInteractor, 1), 2))
        val responses = d3.g_2.x(Eh.f_2(secondStep, BoundCallback(heatmapInteractor, 27), 0)).p()
        val mappedResponses = d3.g_2.w(Dh.F_2(responses, HeatmapFunction(heatmapInteractor, 2), 4))
        val acceptedResponses = d3.g_2.w(Dh.d_2(mappedResponses, HeatmapFunction(heatmapInteractor, 3), 7))
        var heatmapUpdates = d3.g_2.w(Dh.F_2(acceptedResponses, RxPredicate(17), 3))
        // A still valid cached heatmap is shown first, the request follows once it expires
        if (snapshot != null) {
            val points = snapshot.points
            val cachedPoints = qh.k.q(points ?: Collections.EMPTY_LIST)
            val refreshDelay = heatmapInteractor.refreshDelay
            Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null")
            val scheduler = heatmapInteractor.scheduler as qh.q_2?
            Objects.requireNonNull(scheduler, "scheduler is null")
            // Clamping to 0 keeps the delay non-negative if the snapshot expired between the two
            // now() calls.
            val max = Math.max(refreshDelay, 0L)
            val delayedUpdates = d3.g_2.w(Dh.E0_2(max, scheduler)).m(ConstantSwitch(heatmapUpdates, 2))
            Objects.requireNonNull(cachedPoints, "source1 is null")
            Objects.requireNonNull(delayedUpdates, "source2 is null")
            heatmapUpdates = qh.k.h(cachedPoints, delayedUpdates)
        }
        val heatmapObserver = Dh.F0_2(MainConsumer(this, 21), MainConsumer(this, 22))
        heatmapUpdates.f(heatmapObserver)
        val loading = this.heatmapInteractor.loading as Qh.b_2<*>
        val loadingObserver = Dh.F0_2(MainConsumer(this, 23), vh.e_2.f)
        loading.f(loadingObserver)
        heatmapDisposables.b(heatmapObserver, loadingObserver)
    }

    /**
     * Builds the SOS dialog with the title and icon hidden, the SOS text as its message and only
     * the "SOS" action button visible.
     */
    override fun createDialog(context: DialogContext): Dialog {
        val dialog = DialogController(context, 7)
        val dialogView = dialog.view as SosDialogView
        val titleVisible = dialogView.titleVisible
        val hidden = false
        titleVisible.setValue(hidden)
        dialogView.iconVisible.setValue(hidden)
        dialogView.message.setValue(dialog.texts().sosText())
        dialogView.actionLabel.setValue("SOS")
        dialogView.cancelButton.setVisible(false)
        dialogView.secondaryButton.setVisible(false)
        dialogView.actionButton.setOnClick(ClickAction(dialog, 20))
        return dialog
    }

    override fun currentPage(): Page = pageStack.currentPage(this)

    /**
     * rightToLeft takes priority over the stored direction.
     */
    override fun layoutDirection(): LayoutDirection = when {
        rightToLeft -> LayoutDirection.RIGHT_TO_LEFT
        else -> this.currentLayoutDirection
    }

    /**
     * A null setting counts as hidden. Hiding the control sets driversControlEnabled to false,
     * clears both subscription groups and sends false to the switch. The map settings are not
     * written, so the stored choice still applies on the next construction.
     */
    fun updateDriversControlVisibility() {
        val driversControlSetting =
            (((driversControl.a as DriversControlRepository).context.sessionStore.session.settings) as DriverSettings).driversControlEnabled
        val driversControlVisible = driversControlSetting ?: false

        dispatchValue(MainCommand.SHOW_DRIVERS_CONTROL, driversControlVisible)

        if (!driversControlVisible) {
            driversControlEnabled = false
            foregroundDriversControlDisposables.e()
            backgroundDriversControlDisposables.e()
            dispatchValue(MainCommand.SET_DRIVERS_CONTROL_VALUE, false)
        }
    }

    /**
     * The heatmap is stopped only when it was on and the control becomes hidden; the stored
     * per-account switch is left unchanged.
     */
    fun updateHeatmapVisibility() {
        val heatmapSetting =
            ((heatmapInteractor.repository as HeatmapRepository).sessionHolder.source.session.settings as DriverSettings).heatmapEnabled
        val heatmapVisible = heatmapSetting ?: false

        dispatchValue(MainCommand.SHOW_HEATMAP_CONTROL, heatmapVisible)

        if (heatmapEnabled && !heatmapVisible) {
            heatmapEnabled = false
            stopHeatmap()
        }
    }

    /**
     * The same JobsCount goes to the view and to jobsCountRelay. For example, 3 jobs and 1
     * scheduled job give JobsCount(3, 1).
     */
    fun updateJobsCount() {
        dispatchValue(MainCommand.SET_JOBS_COUNT, JobsCount(jobs.size, scheduledJobs.size).also(jobsCountRelay::accept))
    }

    /**
     * && binds tighter than ||. New messages always show the badge; unread notifications show it
     * only while notificationsState is not active.
     */
    fun updateNotificationBadge() {
        dispatchValue(MainCommand.SET_NOTIFICATION_BADGE_VISIBLE, hasNewMessages || hasUnreadNotifications && !notificationsState.active)
    }

    /**
     * Picks the first order in a priority status, then the first not in STARTED, then any order.
     * HashMap iteration order is unspecified, so among equal candidates any one may be chosen. An
     * order in a trip status that is not a priority status hides the online switch and shows
     * back-to-trip; any other order, or none, does the opposite.
     */
    fun updateRunningOrder() {
        if (ordersLoaded) {
            val orderValues = orders.values
            // Prefer an order in a priority status, then one that is not just started, then any
            val order = orderValues.firstOrNull { OrderStatuses.priorityStatuses.contains((it as Order).status()) } as Order?
                ?: orderValues.firstOrNull { (it as Order).status() != OrderStatus.STARTED } as Order?
                ?: orderValues.firstOrNull() as Order?
            runningOrder = order

            val backToTripCommand = MainCommand.SET_BACK_TO_TRIP_VISIBLE
            val onlineStateCommand = MainCommand.SET_DRIVER_ONLINE_STATE_VISIBLE
            if (order != null) {
                val status = order.status()
                val inTrip = OrderStatuses.tripStatuses.contains(status) && !OrderStatuses.priorityStatuses.contains(status)
                dispatchValue(onlineStateCommand, !inTrip)
                dispatchValue(backToTripCommand, inTrip)
                return
            }
            dispatchValue(onlineStateCommand, true)
            dispatchValue(backToTripCommand, false)
        }
    }

    /** The driver screen the view shows now (ConsumerAdapter kind 2); null once the view clears it. */
    var driverScreen: app.driver.bindings.DriverScreen? = null

    fun onDriverScreenUpdated(screen: app.driver.bindings.DriverScreen) {
        driverScreen = screen
    }

    fun onDriverScreenCleared() {
        driverScreen = null
    }
}
