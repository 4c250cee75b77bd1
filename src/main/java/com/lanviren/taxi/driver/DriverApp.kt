package com.lanviren.taxi.driver

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import app.driver.services.ConnectionEvent
import io.reactivex.rxjava3.subjects.PublishSubject
import android.content.SharedPreferences
import app.chat.ChatSession
import app.context.AppContext
import app.platform.Router
import app.storage.KeyValueStore
import app.bubble.BubbleController
import app.driver.services.CacheHolder
import app.driver.services.CaptchaToken
import app.driver.services.CrashKeysRecorder
import app.driver.services.RecaptchaClientManager
import app.tasks.DispatchRunnable
import app.driver3.Filter
import app.flags.EmulatorCheck
import app.flags.EmulatorRootFlagSink
import app.logging.AndroidLogPrinter
import app.prefs.PrefsStore
import app.ui.overlay.ActivityOverlayCallbacks
import captcha.ConnectionOwner
import catalog.Catalog
import com.scottyab.rootbeer.RootBeer
import core.TimeSource
import crashreport.CrashReporter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Loggers
import service.ServiceActor

/** The application: it creates the app's service graph when the process starts. */
class DriverApp : Application() {
    /** Sets the crash reports' custom keys; the crash reporter is made on first use. */
    val crashKeysRecorder: CrashKeysRecorder by lazy {
        CrashKeysRecorder(CaptchaToken(lazy { CrashReporter.getInstance() }))
    }

    /** Makes the reCAPTCHA client for a site key, on this application. */
    val recaptchaClientManager: RecaptchaClientManager by lazy {
        RecaptchaClientManager(CacheHolder(), ConnectionOwner(this))
    }

    /** The app's service graph, which [app.driver.services.ServiceFactory] makes the app-wide services from. */
    val appModule: app.driver.services.AppModule by lazy {
        app.driver.services.AppModule(app.driver.services.AppContextModule(this))
    }

    /** The driver's session with the dispatch server: its requests go over the link. */
    val driverSession: session.DriverSession by lazy {
        session.DriverSession(getSharedPreferences("driver_session", Context.MODE_PRIVATE), dispatchRequests).also { s ->
            // Its balance is the dispatch's (the latest transaction's, message 265): the one known now, then each new one, none when a 265 has none.
            dispatchSession.walletEvents.rx().startWithItem(java.util.Optional.ofNullable(dispatchSession.balance)).subscribe {
                s.updateBalance((it as java.util.Optional<*>).map { money -> entity.Balance(((money as app.model.Money).amount ?: 0L).toDouble()) }.orElse(null)) }
            // Its settings are the dispatch's (1329): SOS numbers, minimal deposit, channels, map switches; the main screen shows them.
            dispatchSession.driverSettings.rx().observeOn(app.work2.Schedulers().mainThread.get().rx()).subscribe { s.updateSettings(it as model.DriverSettings) }
            // The driver's state is the one the dispatch sets (610), as the main screen shows it.
            dispatchSession.sessionStateSource.rx().subscribe { s.driverStatus.subject.e(model.DriverState.valueOf((it as app.data.ConnectionType).name)) }
        }
    }

    /** Sends a driver session's request over the link and answers with the dispatch's answer (a drivers nearby request is answered by itself). */
    val dispatchRequests = session.RequestTransport { request ->
        val answer = when (request) {
            is repository.DriverStateRequest -> repository.DriverStateAnswer::class.java
            is model.HeatmapRequest -> model.HeatmapSnapshot::class.java
            else -> request.javaClass
        }
        qh.r_2.from(dispatchSession.query(request as messaging.IncomingMessage, answer).rx().toSingle())
    }

    /** The store's releases (their lookup's stand-in): the app's, as the store's are, whichever sign-in's side menu asks. */
    val releases = backend.Releases()

    /** What the sign-in flow and the screens after it share: each launch of the launcher makes it anew. */
    var appContext: AppContext? = null

    fun appContext(): AppContext = appContext ?: newAppContext().also { appContext = it }

    /** The sessions and preferences over a new sign-in, with its router. */
    fun newAppContext(): AppContext {
        val store = KeyValueStore(getSharedPreferences("driver_prefs", Context.MODE_PRIVATE))
        // The server's driver profile (405) is the picked profile, asking for the documents the server last sent (1329), with the
        // vehicle of the active tariff (144); its settings (408) say whether he finished signing up.
        // One made after a log out (the next sign-in, maybe another account's) waits for the next ones: those known are the old account's.
        val out = appContext?.takeIf { it.chatSession.currentUser == null } != null
        val old = { known: Qh.b_2<*> -> if (out && known.G() != null) 1L else 0L }
        lateinit var driverSession: app.registration.DriverSession
        val profiles = dispatchSession.settingsUpdates.rx().skip(old(dispatchSession.settingsUpdates)).map {
            driverSession.vehicleInfo = (dispatchSession.activeTariff as? app.data.ConfigHolder)?.vehicle
            // A demo account's (its mode, 1305, the session's current message) is in demo mode.
            val demo = (dispatchSession.currentOffer as? app.data.SessionInfo)?.mode == app.data.AccountMode.DEMO
            app.profile.ProfileSelection(if (demo) app.profile.ProfileMode.DEMO else app.profile.ProfileMode.NORMAL, (dispatchSession.documentUpdates.G() as List<*>?) ?: emptyList<Any>())
        }
        val status = dispatchSession.updates.rx().skip(old(dispatchSession.updates)).map { if ((it as app.data.ContactDraft).registered) app.data.ActivationStatus.ACTIVE else app.data.ActivationStatus.NOT_ACTIVATED }
        driverSession = app.registration.DriverSession(store, qh.k.from(profiles), qh.k.from(status), Qh.b_2.E<Any>())
        // A context made after them (a launcher made again while signed in) starts from the profile and settings known; later ones reach its flow alone.
        profiles.take(1).subscribe { driverSession.driverInfo = it }.dispose()
        status.take(1).subscribe { driverSession.activationStatus = it as app.data.ActivationStatus }.dispose()
        // The registration screens' "contact us" calls or writes to support from the app.
        driverSession.component.supportModule = app.support.SupportModule(app.support.SupportActions(this))
        return AppContext(ChatSession(), driverSession, store).also {
            it.router = Router()
            it.onLogout = Runnable { signedOut() }
            it.onAccountSaved = java.util.function.Consumer { account -> keep(account) }
            // User info's changed phone or e-mail is verified with a code on the identity code screen.
            it.verificationHost = phone.ContactCodeHost(this)
            // The screens ask their permissions, and take their texts (the trip's BookingModel), through it.
            it.permissions = app.permissions.Permissions(this)
            it.deviceChanges = deviceChanges
            app.session.di.SessionGraph.start(it, this, dispatchSession)
        }
    }

    /** The session the dispatch link feeds; each app context's screens take it. */
    val dispatchSession: app.session.SessionManager2 by lazy {
        app.session.SessionManager2(reactive.WorkScheduler(Schedulers.io())).also { session ->
            // The session's clock (the offer screens time their offers by it): the device's.
            session.chatController = app.util.TimeSource { System.currentTimeMillis() }
            // The login names the driver signed in (the account saved at his phone sign-in), none while no one is.
            session.account = getSharedPreferences(SIGN_IN_PREFS, Context.MODE_PRIVATE).takeIf { it.contains("phone") }?.let { saved ->
                app.model.DriverAccount().apply { name = saved.getString("name", null); phone = saved.getString("phone", null); email = saved.getString("email", null)
                    avatar = saved.getString("avatar", null) } }
            session.login = java.util.function.Supplier { app.model.LoginRequest(session.account?.phone) }
            // The main screen's clock is told the server time of each new profile (405 field 5) as it arrives.
            session.settingsUpdates.rx().distinctUntilChanged { a, b -> a === b }
                .subscribe { profile -> (profile as app.data.ContactList).serverTime?.let { driverSession.clock.onServerTime(it) } }
        }
    }

    /** The phone sign-in's service (its stand-in) and the sign-in under way (the sign-in screen's), whose code the identity code screen takes. */
    val signIn = backend.SignIn()
    @JvmField
    var phoneLogin: phone.PhoneLoginPresenter? = null

    /** The driver signed in by phone: his account is the session's and is kept, and the link, not let in yet, logs him in. */
    fun signedIn(account: app.model.DriverAccount) {
        keep(account)
        link.connections.values.filterIsInstance<connection.Connection>().filter { !it.verified }.forEach { it.transport.send(dispatchSession.createLogin()) }
    }

    /** The signed-in driver's account (as he signed in, or as the backend took his changes) is the session's, and is kept for the next start. */
    fun keep(account: app.model.DriverAccount) {
        getSharedPreferences(SIGN_IN_PREFS, Context.MODE_PRIVATE).edit().putString("name", account.name).putString("phone", account.phone).putString("email", account.email)
            .putString("avatar", account.avatar).apply()
        dispatchSession.account = account
    }

    /**
     * The driver logged out: his account is forgotten, the link's session ends (it dials again, naming no one), the
     * app's open screens close and the launcher's flow starts again at its sign-in.
     */
    fun signedOut() {
        getSharedPreferences(SIGN_IN_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
        dispatchSession.account = null
        link.connections.values.filterIsInstance<connection.Connection>().forEach { it.close() }
        link.scheduleDial(0)
        openActivities.toList().forEach { it.finish() }
        startActivity(packageManager.getLaunchIntentForPackage(packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** The app's activities made and not destroyed yet. */
    private val openActivities = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Activity, Boolean>())

    /** The link to the dispatch servers; its listeners are in (holder.state as ConnectionState).listeners. */
    val link: connection.ConnectionManager by lazy {
        val prefs = storage.Preferences(getSharedPreferences(LINK_PREFS, Context.MODE_PRIVATE))
        val state = connection.ConnectionState { code -> android.util.Log.w("DriverApp", "Dispatch link failure $code") }
        state.listeners.add(SignInListener())
        connection.ConnectionManager(connection.ConnectionEnvironment(null, 10000), dispatchSession,
            app.dispatch2.StateSupplier<Any>(app.connection.ConnectionMonitor(dispatchSession.appState), 23), handlers.MainHandler(), prefs,
            remoteConfig, services.ServiceHolder(state).also { it.gateway = dispatchSession }).also {
            it.callbackDispatcher = app.dispatch3.CallbackDispatcher(state, 0)
        }
    }

    /** The remote config (its stand-in's values); its flags are kept in the link's preferences. */
    val remoteConfig: app.pipeline.RemoteConfig by lazy {
        app.pipeline.RemoteConfig(k2.b_2(), storage.Preferences(getSharedPreferences(LINK_PREFS, Context.MODE_PRIVATE)))
    }

    /** Fetches the remote config at most once an hour, while its "remoteConfigNeedFetch" flag says so (no trace is kept). */
    val remoteConfigLoader: app.pipeline.RemoteConfigLoader by lazy {
        val client = app.remoteconfig.RemoteConfigClient(app.providers.ConfigProvider(app.firebase.ConfigFetcher {
            com.google.android.gms.tasks.Tasks.forResult(HashMap(remoteConfig.source.values)) })).also {
            // Its update listener: the remote config's updates (the side menu's feature flags) fire after each fetch that changed values.
            it.listener = app.bridge.MultiWrapper(remoteConfig, 3)
        }
        app.pipeline.RemoteConfigLoader(app.common.RemoteConfigFetcher(app.remoteconfig.TraceFactory { io.reactivex.rxjava3.functions.Action {} }, client), remoteConfig)
    }

    fun fetchRemoteConfig() {
        (app.pipeline.ResultSource(remoteConfigLoader, 0).get() as qh.a_2).rx().subscribeOn(Schedulers.io()).subscribe()
    }

    /** Asks the loader from the start and again every quarter hour while the app runs; it fetches only once its hour has passed. */
    private val remoteConfigChecks: Runnable = object : Runnable {
        override fun run() {
            fetchRemoteConfig()
            android.os.Handler(mainLooper).postDelayed(this, 15 * 60_000L)
        }
    }

    /**
     * Dials the servers the setting names: the "servers" preference of [LINK_PREFS], else R.string.dispatch_servers.
     * Their hosts are looked up through the DNS-over-HTTPS endpoint its "doh" preference names, if any.
     */
    fun startLink() {
        val linkPrefs = getSharedPreferences(LINK_PREFS, Context.MODE_PRIVATE)
        val setting = linkPrefs.getString("servers", null) ?: getString(R.string.dispatch_servers)
        link.environment.resolver = linkPrefs.getString("doh", null)?.let { app.dns.DohResolver(okhttp3.OkHttpClient(), it) }
        val registry = servers.Registry.getInstance()
        registry.urls = setting.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map {
            servers.ServerUrl(it.substringBeforeLast(':'), it.substringAfterLast(':').toInt(), servers.ConnectionConfig.DEFAULT)
        }.toTypedArray()
        link.config = endpoints.EndpointConfig(registry)
        link.started = true
        link.scheduleDial(0)
    }

    override fun onCreate() {
        super.onCreate()
        Loggers.printer = AndroidLogPrinter(0)
        app.core.DefaultApp.set(this)
        analytics.Analytics.analyticsService = app.core.AnalyticsService(com.google.firebase.analytics.FirebaseAnalytics())
        // The screens' own events (app.analytics.Analytics: offers, profile, wallet, pre-orders, first launch) go to its telemetry client.
        app.analytics.Analytics.setClient(app.telemetry.TelemetryService())
        saveDeviceFlags(PrefsStore.of(this))
        recaptchaClientManager.initialize(getString(R.string.recaptcha_site_key))
        startBubble()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: android.os.Bundle?) { openActivities.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { openActivities.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: android.os.Bundle) {}
        })
        // The channels the pushes are posted on (Dispatcher 19 picks one by the push's sound); from Android 8 a channel,
        // not the post's defaults (Dispatcher 19's 6: vibrate and lights), says whether it vibrates and lights.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) for (id in listOf("channel_default", "pre_booking_channel", "asap_booking_channel", "channel_default_custom_sound")) {
            getSystemService(android.app.NotificationManager::class.java).createNotificationChannel(android.app.NotificationChannel(id, id, android.app.NotificationManager.IMPORTANCE_DEFAULT).apply { enableVibration(true); enableLights(true) })
        }
        graph.plugins = listOf(app.driver3.AppAliveTimeTracker(this), app.driver3.OnlineStatePlugin(this), app.driver3.MainLauncherFlow(this), bubbleFilter)
        startLink()
        remoteConfigChecks.run()
        locations.start()
        registerReceiver(deviceChangeReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        })
    }

    /** The device's changes the started screens hear: its location providers, network connection and time zone. */
    val deviceChanges: PublishSubject<ConnectionEvent> = PublishSubject.create()
    private val deviceChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = deviceChanges.onNext(when (intent.action) {
            LocationManager.PROVIDERS_CHANGED_ACTION -> ConnectionEvent.LOCATION_PROVIDERS
            Intent.ACTION_TIMEZONE_CHANGED -> ConnectionEvent.TIMEZONE
            else -> ConnectionEvent.NETWORK_CONNECTION_CHANGED
        })
    }

    /** The device's locations (the fused provider's): the dispatch session reports them, the session's processor hears them. */
    val locations: app.location.Registry by lazy {
        app.location.Registry(com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this), { fix ->
            val location = app.model.Event(fix.latitude, fix.longitude, fix.accuracy, fix.time)
            dispatchSession.onLocationChanged(location)
            graph.processor?.core?.locationTracker?.locations?.emit(location)
        }, 5000L)
    }

    /** Tracks the app's activities; the activity in front tells the bubble whether to show. */
    @JvmField
    val overlayCallbacks = ActivityOverlayCallbacks()

    /** Categories and payment variants the dispatch server names; no message the app reads carries one, so it stays empty. */
    @JvmField
    var catalog = Catalog(emptyMap())

    lateinit var bubbleController: BubbleController
    /** Offers reach the floating bubble through [Filter.offerChanged]. */
    lateinit var bubbleFilter: Filter

    // Held here: shared preferences keep their listeners only weakly.
    private val bubbleSwitch = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == BUBBLE_ENABLED) {
            bubbleFilter.handleStateUpdate()
        }
    }

    /** The floating bubble shows offers while no activity of the app is in front. */
    private fun startBubble() {
        registerActivityLifecycleCallbacks(overlayCallbacks)
        // The bubble formats an offer's cost in the driver's currency: the last profile's (405), known by the first offer.
        bubbleController = BubbleController(this, ServiceActor(this, TimeSource(), { catalog }, {
            (dispatchSession.settingsUpdates.G() as app.data.ContactList?)?.currency?.name }))
        bubbleFilter = Filter(this, bubbleController, launcherActivity())
        getSharedPreferences(BUBBLE_PREFS, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(bubbleSwitch)
        bubbleFilter.start()
    }

    /** The manifest's launcher activity, where the bubble takes the driver back to. */
    @Suppress("UNCHECKED_CAST")
    private fun launcherActivity(): Class<out Activity> {
        val name = packageManager.getLaunchIntentForPackage(packageName)?.component?.className
        return try {
            Class.forName(name ?: "") as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            Activity::class.java
        }
    }

    /** The emulator and rooted flags are checked off the main thread and saved to the preferences. */
    private fun saveDeviceFlags(store: PrefsStore) {
        Single.fromCallable { EmulatorCheck.isEmulator() }.subscribeOn(Schedulers.io())
            .subscribe(EmulatorRootFlagSink(store, 0)::accept) {}
        Single.fromCallable { RootBeer(this).isRooted }.subscribeOn(Schedulers.io())
            .subscribe(EmulatorRootFlagSink(store, 1)::accept) {}
    }

    /** The app's service graph: the running session's processor, set when a session starts. */
    inner class Graph {
        /** The plugins attached to each session's processor while it runs; made when the app starts. */
        @JvmField
        var plugins: List<app.plugin.ProcessorPlugin> = emptyList()

        /** Setting it detaches the plugins from the previous processor and attaches them to the new one. */
        var processor: app.processor.Processor? = null
            set(value) {
                field?.let { old -> plugins.forEach { it.detach(old) } }
                field = value
                if (value != null) {
                    if (value.component.crashKeysRecorder == null) {
                        value.component.crashKeysRecorder = javax.inject.Provider { crashKeysRecorder }
                    }
                    value.appState.isForeground = tracking.ActivityTracker.activityUpdates.value!!.isPresent
                    plugins.forEach { it.attach(value) }
                }
            }

        init {
            // The activity in front tells the session's processor whether the app is in the foreground.
            tracking.ActivityTracker.activityUpdates.subscribe { front -> processor?.setForeground(front.isPresent) }
        }

        /** The processor a controller host binds its controller to. */
        fun processorFor(host: Any): app.processor.Processor? = processor
    }

    private val graph = Graph()

    /** The app-wide parts its services look up by type (the notification registry ...). */
    val components = AppComponents().also { it.registry().items.add(notifications.NotificationRegistry()) }

    /** Each account's backend session: the dispatch session sends its messages (the push token). */
    val clientRegistry = app.core.ClientRegistry { app.session.ClientSession { dispatchSession.send(it as messaging.IncomingMessage) } }

    /**
     * Sends the push token to the dispatch server (DispatchRunnable 13: only one that changed). It keeps the token as
     * sent, so one that comes while no link is up is left to the next sign-in, which sends the current token.
     */
    fun sendPushToken(token: String) {
        if (dispatchSession.isReady()) DispatchRunnable(clientRegistry, app.accounts.Account(dispatchSession.accountId, null), token, 13).run()
    }

    /** At each sign-in (the server's login verifies the link) the current token (ServiceFactory kind 3) goes out as a new one does. */
    private inner class SignInListener : connection.ConnectionListener {
        override fun onConnected() {
            (app.driver.services.ServiceFactory(appModule, 3).get() as qh.r_2<*>).rx()
                .subscribe({ sendPushToken(it as String) }, { android.util.Log.w("DriverApp", "No push token", it) })
        }
        override fun onConnecting() {}
        override fun onServerConnected(url: servers.ServerUrl) {}
        override fun onServerFailed(url: servers.ServerUrl) {}
        override fun onConnectionFailed() {}
        override fun onDialScheduled(delay: Long) {}
    }

    fun graph(): Graph = graph

    companion object {
        @JvmStatic
        fun from(context: Context): DriverApp = context.applicationContext as DriverApp

        /** Asks the system for a permission a screen waits for, on the activity in front (its answer comes to answerPermissions). */
        @JvmStatic
        fun askOnFront(context: Context, permission: String) {
            from(context).overlayCallbacks.currentActivity?.requestPermissions(arrayOf(permission), 0)
        }

        /**
         * The system's answer to asked permissions goes to the permission helpers that wait for it; a location permission
         * granted starts the fused locations again (their request at the app's start failed without it), and the started
         * screens hear it as a change of the location providers (the location checks check again).
         */
        @JvmStatic
        fun answerPermissions(context: Context, permissions: Array<String>, grantResults: IntArray) {
            if (permissions.indices.any { permissions[it].endsWith("_LOCATION") && grantResults[it] == android.content.pm.PackageManager.PERMISSION_GRANTED }) from(context).run {
                locations.start()
                deviceChanges.onNext(ConnectionEvent.LOCATION_PROVIDERS)
            }
            val appContext = from(context).appContext ?: return
            permissions.forEachIndexed { i, permission ->
                val granted = grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED
                appContext.permissions?.answer(permission, granted)
                appContext.permissionManager?.answer(permission, granted)
            }
        }

        @JvmStatic
        fun components(app: DriverApp): AppComponents = app.components

        const val BUBBLE_PREFS = "DRIVER_BUBBLE_SHARED_PREFERENCES_NAME"
        const val BUBBLE_ENABLED = "DRIVER_BUBBLE_ENABLED"
        /** The link's preferences: the "servers" setting and the last server that let the driver in. */
        const val LINK_PREFS = "dispatch_link"
        /** The account the driver signed in with by phone (name, phone, e-mail). */
        const val SIGN_IN_PREFS = "sign_in"
    }
}
