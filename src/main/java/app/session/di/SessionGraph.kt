package app.session.di

import android.Manifest
import android.content.Context
import app.config.AnalyticsConfig
import app.config.ConfigSource
import app.context.AppContext
import app.di.runtime.SupplierContract
import app.doh.AccountLookup
import app.doh.BackgroundClientHolder
import app.doh.DohClient
import app.doh.DohProvider
import app.doh.DohSettings
import app.doh.FawryAccountStore
import app.doh.MobileMoneyAccountStore
import app.doh.PaymentMethodService
import app.doh.RahalAccountStore
import app.doh.Resolver
import app.doh.DohStore
import app.doh.EntryStore
import app.doh.StreamCombiner
import app.doh.WalletRegistry
import app.imagepicker.Registry
import app.lifecycle.ListenerFactory
import app.map.view.MapDelegateWrapper
import app.payment2.PaymentSource
import app.prefs.AnalyticsComponent
import app.repository.CardRepository
import app.repository.OrderRepository
import app.repository.RecordRepository
import app.root.Root
import app.screen.ScreenComponent
import app.session.SessionManager2
import app.storage.Database
import app.threeds.ThreeDsFactory
import app.threeds.ThreeDsSource
import app.ui.factory.ActionRunner
import app.wiring.ClientHolder
import app.wiring.WiringContext
import core.CacheHolder
import com.lanviren.taxi.driver.DriverApp
import handlers.HandlerSettings
import javax.inject.Provider
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import registry.PaymentDataSource
import components.WalletComponent
import prefs.KeyValueStore
import prefs.SettingsStore

/**
 * Builds a driver's session: its manager and the components its screens take their parts from
 * (the screens' runner, the session's chat repository and payment source, the app-wide config,
 * analytics and releases parts). The dispatch connection itself is not part of it.
 */
object SessionGraph {
    /** What each session's last start subscribed to it; its next start (a new app context) disposes them. */
    private val started = java.util.WeakHashMap<SessionManager2, io.reactivex.rxjava3.disposables.CompositeDisposable>()

    @JvmStatic
    fun start(context: AppContext, android: Context, session: SessionManager2) {
        val links = io.reactivex.rxjava3.disposables.CompositeDisposable().also { started.put(session, it)?.dispose() }
        val listeners = ListenerFactory()
        val payments = PaymentSource()
        // The wallet's gateway clients (GoPay's and DANA's account lookup) reach the gateways' stand-in.
        val clients = ClientHolder(api.ApiClientHolder(backend.Gateway()))
        val streams = StreamCombiner(OrderRepository(), WiringContext(), listeners)
        val entries = EntryStore(clients, CardRepository(), listeners)
        val dohStore = DohStore(entries)
        val wallet = WalletRegistry()
        val database = Database(Provider { streams }, Provider { wallet }, Provider<Any?> { null }, Provider { dohStore })
        // The wallet screens' services: the payment source and the backend's wallet accounts call (its stand-in here).
        val map = MapDelegateWrapper(null).also { it.extra = SupplierContract { setOf<Any>(payments, backend.Wallets()) } }
        // The session's UI states (binding 22): the account's cache, over the one store its screens share.
        val sessionStore = store.SessionStore()
        val registry = Registry().register(22) { cache.CacheComponent { sessionStore } }
        // The session's core (binding 13): its graph provides the session's message handler registry,
        // the network client the buses are made from.
        val handlers = MessageHandlerRegistry(session)
        val core = app.core.CoreComponent(app.graph.DependencyGraph { handlers })
        registry.register(13) { core }
        val components = SessionComponents(ThreeDsSource(), ThreeDsFactory(), registry, com.google.firebase.messaging.q_2(), database, map)
        // The side menu's feature flags: each fetched remote config (RemoteConfig.updates, told off the main thread) makes its rows again.
        val config = ConfigSource()
        links.add(DriverApp.from(android).remoteConfig.updates.rx().observeOn(app.work2.Schedulers().mainThread.get().rx()).subscribe(config.updates::post))
        val doh = DohProvider()
        val prefs = android.getSharedPreferences("driver_session", Context.MODE_PRIVATE)
        // What the session keeps on the device (the transaction history's pages, by generation).
        session.localStorage = storage.LocalStorage(prefs)
        components.sdk = app.core.AppComponent().also {
            it.analyticsConfig = AnalyticsConfig(AnalyticsComponent(prefs))
            it.configSource = Provider { config }
            it.viewHost = Host(context, session)
            // The side menu's update entry asks the app context's component for the releases.
            it.repository = Provider { DriverApp.from(android).releases }
            context.component = it
        }
        // The wallet's parts (the credit screen's): the gateway's clients and the providers' account stores.
        // No card methods or provider accounts are known until the backend answers them.
        val background = BackgroundClientHolder(clients)
        val resolver = Resolver(clients, RecordRepository(), listeners)
        val methods = PaymentMethodService { _, _ -> qh.ResultValue.wrap(io.reactivex.rxjava3.core.Maybe.empty()) }
        val accounts = AccountLookup { qh.ResultValue.wrap(io.reactivex.rxjava3.core.Maybe.empty()) }
        val (pix, mobileMoney, fawry, rahal) = listOf(DohClient(), MobileMoneyAccountStore(), FawryAccountStore(), RahalAccountStore())
        val dohSettings = DohSettings()
        components.root = Root().also {
            it.dohProvider = Provider { doh }
            it.entryStore = Provider { entries }
            it.walletRegistry = Provider { wallet }
            it.dohSettings = Provider { dohSettings }
            it.dohConfig = Provider { methods }
            it.dohClient = Provider { pix }
            it.idRegistry = Provider<Any?> { null }
            it.backgroundClient = Provider { background }
            it.resolver = Provider { resolver }
            it.dohHandler = Provider { mobileMoney }
            it.dohFetcher = Provider { accounts }
            it.dohCache = Provider { fawry }
            it.dohRelay = Provider { rahal }
        }
        val services = app.driver.services.DriverServices()
        components.sdk.driverServices = Provider { services }
        val settings = app.feed.SettingsStore()
        components.settingsStore = Provider { settings }
        components.screens = ScreenComponent().also {
            // It opens through the app's activity callbacks (over the main screen in front), as the main screen sets too:
            // the context's navigator is stored only after this start, so an offer over the sign-in opens nothing.
            it.runner = ActionRunner(context, DriverApp.from(android).overlayCallbacks)
            it.paymentServices = app.inject.LazyProvider { setOf<Any>(payments) }
        }
        // The detail screens take the same runner under the holder names they read.
        components.core = components.screens
        components.actions = components.screens
        components.navigation = components.screens
        // The order and offer screens take the same runner through the map delegate.
        map.platformDelegate = components.screens.runner
        // The app-wide parts the settings and detail screens read: the device's background restrictions,
        // the driver's app, the running session's processor; and the screens' runner as their UI part.
        val driverApp = DriverApp.from(android)
        // The offer presenters' parts (PresenterFactory's bindings): the session's texts their analytics are made from (16, through
        // the booking context), the view host on the activity in front, the clock, the offer's ring.
        registry.register(16) { session.context }
        registry.register(18) { Host(context, session, driverApp.overlayCallbacks.currentActivity) }
        registry.register(19) { app.util.Clock.SYSTEM }
        registry.register(20) { app.flow.OfferRing(android) }
        val mainPrefs = android.getSharedPreferences("driver_main", Context.MODE_PRIVATE)
        val restrictionsManager = restrictions.RestrictionsManager(android, restrictions.RestrictionsRepository(SettingsStore(KeyValueStore(mainPrefs))))
        // The restrictions screen keeps the driver's refusal in the store the main screen's presenter reads it from.
        // The view parent the about page builds on: the host of the screen shown now (startKept's).
        context.screenSession.y0.b.parent = Provider { components.settings.viewHost ?: object : app.ui.ViewHost {} }
        // Its list: the system's background restriction of the app, while there is one, lifted on the app's system settings page.
        context.screenSession.y0.b.E = Provider { oc.a_2().also {
            it.a.a = N7.f_2(restrictionsManager.repository.local)
            if (restrictionsManager.isSupported() && !restrictionsManager.isGranted()) it.b.add(i8.a_2().apply {
                title = android.getString(com.lanviren.taxi.driver.R.string.restrictions_background)
                open = Runnable { android.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", android.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            })
        } }
        components.appComponent = app.inject.AppComponent(app.di.AppComponent.Graph(app.di.AppComponent.ProfileStore())).also {
            it.backgroundRestrictions = Provider { restrictions.BackgroundRestrictions(if (restrictionsManager.isSupported() && !restrictionsManager.isGranted()) listOf(restrictionsManager) else emptyList()) }
            it.driverContext = Provider { app.driver2.DriverContext(driverApp) }
            it.processorProvider = Provider { driverApp.graph().processor }
            // The order card's dialer and SMS intents.
            it.phoneHelperProvider = Provider { phone.PhoneHelper(android) }
            // The graph the profile screen takes the session's backend services from (ProfilePresenter reads them as an ApiService).
            it.parent = app.inject.ParentComponent().also { parent ->
                parent.component = app.components.ComponentHolder().also { holder -> holder.serviceHolderProvider = Provider { ApiService(backend.BackendApi()) } }
            }
        }
        // The running session's processor, which the app's plugins attach to: reconnect requests go to the
        // dispatch link, whose state it reads; it follows the session's driver state and online flag.
        val processor = app.processor.Processor(connection.ConnectionSession { driverApp.link.scheduleDial(it) }).also {
            it.hub = driverApp.link.holder.state as connection.ConnectionState
            it.context = android
            it.appContext = context
            // The main screen's store: it and the location screen (ProfilePresenter) read and write "locationPolicyAccepted".
            it.prefs = app.storage.KeyValueStore(mainPrefs)
            // The policy's text, which the location screen asks until it is accepted: none is held (nor shown on the main screen's).
            it.component.locationPolicyText = Provider { null }
            // The location screen's permission step asks the system for it on the activity in front, with the coarse
            // location beside it (from Android 12 the system ignores a request for the fine location alone).
            it.scheduler.step = Runnable { driverApp.overlayCallbacks.currentActivity?.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 0) }
            links.add(session.sessionStateSource.rx().subscribe(it.core.sessionStateSource.subject::onNext))
            links.add(session.onlineEvents.rx().subscribe(it.core.onlineEvents.subject::onNext))
        }
        driverApp.graph().processor = processor
        components.uiComponent = app.di.UiComponent().also { it.actionRunnerProvider = Provider { components.screens.runner } }
        // The driver's settings come with the profile the server sends (settingsUpdates); their load lists the device's
        // navigation apps for the settings' choice and answers once one is on offer.
        components.settingsSource = Provider { sources.SettingsSource { (components.providerStore.get() as app.stores.ProviderStore).load(android) } }
        // The pre-orders screen's parts: the session's answers to pre-order offers, the places its orders go to, the device's calendar.
        val preorders = app.preorders.PreorderService(app.offers.OfferCache(), components.offerService.owner.gateway)
        components.preorderServiceProvider = Provider { preorders }
        components.addressResolverProvider = Provider { app.geo.AddressResolver() }
        // The job history's view (TransactionsPresenter 0's JobsViewController) takes its formatter of past jobs.
        components.jobFormatter = Provider { jobformat.JobFormatter() }
        components.appComponent.calendarProvider = Provider { app.platform.CalendarGateway(android) }
        // The credit transfer's recipient search goes to the backend (its stand-in here).
        val recipients = app.di.RecipientApiHolder(backend.Recipients())
        components.recipientApiProvider = Provider { recipients }
        // The payout setup's status requests go to the backend's payout account calls (their stand-in here).
        components.payoutAccounts = backend.PayoutAccounts()
        // The top-up screen's parts on the app-wide graph: the same gateways, account stores and wallet repository.
        val topUps = app.adapters.PaymentRepository(wallet, methods, pix, components.root.walletRequestBuilder(),
            app.hints.IdempotencyKeyGenerator(6), background, resolver, mobileMoney, accounts, fawry, rahal, settings, services)
        // Its orders and payments go to the backend's payment calls (their stand-in here).
        topUps.dataSource = PaymentDataSource(api.PaymentService(backend.Payments()))
        components.appComponent.also {
            it.hostHolder = app.di.AppComponent.HostHolder { components.sdk.viewHost() }
            it.actionRunnerFactory = object : app.di.AppComponent.Runners {
                @Suppress("UNCHECKED_CAST")
                override fun <T> actionRunner(): T = components.screens.runner as T
            }
            it.entryStore = Provider { entries }
            it.walletUseCaseProvider = Provider { components.repository() }
            it.cardsRepositoryProvider = Provider { topUps }
            it.submitRepositoryProvider = Provider { topUps }
            it.cardGateway = Provider { methods }
            it.pixGateway = Provider { pix }
            it.mobileGateway = Provider { mobileMoney }
            it.goPayGateway = Provider { background }
            it.danaResolver = Provider { resolver }
            it.zainGateway = Provider { accounts }
            it.rahalGateway = Provider { rahal }
            it.fawryGateway = Provider { fawry }
        }
        // The top-up confirmation's parts (TopUpPresenter): the same repositories and wallet registry, the runner its
        // provider screens open through, the pages it opens outside the app and the analytics settings.
        session.walletComponent = WalletComponent().also {
            it.paymentRepository = topUps
            it.walletRepository = topUps
            it.walletRegistry = Provider { wallet }
            it.navigator = Provider { navigation.ExternalNavigator(android) }
            it.appComponent = WalletComponent.Runners { components.screens.runner }
            it.graph = components.sdk
        }
        // The documents screen's data: the driver's documents (one store and cache per session).
        val documents = app.documents.DocumentCache().let { cache -> app.documents.DocumentStore(cache) }
        session.dataComponent = app.di.DataComponent().also { it.module = app.di.DataModule().also { m -> m.documentStoreProvider = Provider { documents }; m.documentCacheProvider = Provider { documents.cache } } }
        // They are those the server last named (1330), which the profile's documents list.
        links.add(qh.RxBridge.observable<Any>(session.documentUpdates).subscribe { named ->
            val records = (named as List<*>).map { app.model.PayoutRecord((it as app.data.PayoutRecord).id, null, null) }
            records.forEach { documents.records[it.id] = it }
            documents.changes.onNext(records) })
        // The wallet's documents screen (OrderDocumentsPresenter): the session's document images, their queue of changes
        // (a change saved goes to dispatch as its record, 145, with the new image as its details) and the UI factory of its dialogs (none is named).
        val images = images.ImageHolder(storage.ImageStore(), app.tasks.TaskManager(app.driver.services.TypedHolder(1)) { session.sendRequest(app.model.PayoutRecord(it.record.id, it.data, it.record.type)) })
        components.documents.imageHolder = Provider { images }
        components.uiFactory = Provider { object : factories.UiFactory {} }
        session.components = components
        session.sessionComponents = components
        components.levels = session.levels as Qh.b_2<Any>
        context.sessionComponents = components
        context.sessionManager = session
        // The profile screens' account data: they are built with the device's clock and a view host on the activity in front.
        context.userProfile = app.session.UserProfile(app.di.ComponentSet(app.util.Clock.SYSTEM, object : app.mvi.ViewHost by Host(context, session) {
            override fun host(): Any? = driverApp.overlayCallbacks.currentActivity ?: context.navigator
        }))
        // What they save goes to the backend (its stand-in); the personal info screen reads phone numbers in the device's region.
        context.accountUpdater = backend.Accounts()
        context.phoneHelper = app.phone.PhoneHelper(java.util.Locale.getDefault().country)
        context.schedulers = app.work2.Schedulers()
        // The personal info screen asks its photo permissions through it.
        context.permissionManager = app.permissions.PermissionManager(driverApp)
        // The personal info screen's app settings button opens the system's page of this app; the vehicle form's input done hides the keyboard of the screen it runs in.
        context.mediaController = app.work2.AppSettingsLauncher(driverApp)
        context.keyboard = app.ui.Keyboard()
        // The obfuscated screens' session (the channel picker's): its events are the work settings' changes, its saves the session's.
        context.screenSession.o = session.settingsChanges
        context.screenSession.session = session
        // Their components: the send credit compose screen's transfer call (the backend's stand-in) and the screens' runner;
        // their contacts repository holds the currency of the driver's zone (the profile's, as the wallet's top-up takes it).
        val transfers = qd.b_2().also { it.a = backend.Transfers() }
        context.screenSession.y0.h = Provider { transfers }
        context.screenSession.y0.c.value = components.screens.runner
        val contacts = B7.r2_2().also { context.screenSession.F = it }
        // The driver's profile the server sends: the working radius falls back on its default radius, the contacts take its currency;
        // the profile screens' account data is the session's (144's ConfigHolder, as user info's licence is), so a save sends it on,
        // and the vehicle form reads whether it may be changed and a photo is required off the session's settings (408) and profile.
        links.add(qh.RxBridge.observable<Any>(session.settingsUpdates).subscribe { p ->
            session.radius.contactList = p
            context.userProfile.activeTariff = session.activeTariff
            context.userProfile.sessionMessage = session.sessionMessage
            context.userProfile.driverProfile = p
            (p as app.data.ContactList).currency?.let { contacts.f = G9.h0_2(it.name) }
            // The wallet's payout documents screen shows the payout records the profile names (its image store's records).
            p.payouts?.let { records -> records.forEach { images.store.records[(it as app.model.PayoutRecord).id] = it }; images.store.changes.onNext(ArrayList(records)) }
            // Their driver profile (send credit's sender): the 144's account and name, and the company he works for.
            val tariff = session.activeTariff as? app.data.ConfigHolder
            context.screenSession.I = B7.j2_2().also { it.a = tariff?.accountId; it.c = tariff?.name; it.D = B7.j2_2().also { d -> d.c = context.driverSession.company?.toString() } } })
        // The orders dispatch assigns, updates and cancels go to the session's order store, where the
        // order screens watch them and a status update looks its order up.
        val orders = components.getSource().state
        // A context made again (a second launch) starts from the last one's running trips, which its main screen reads from this one;
        // one made after a log out (the next sign-in, maybe another account's) does not, nor does it keep the last account's:
        // its balance (the side menu's, wallet's and main screen's; the server tells the new one's), online status,
        // add credit dialog's flag, transactions (with the history's older pages, kept here and on the device),
        // and what it saved only here (radius, work settings, account data).
        val last = driverApp.appContext
        if (last?.chatSession?.currentUser != null) {
            (last.sessionComponents as? SessionComponents)?.getSource()?.state?.orders?.G()?.let { running ->
                running.forEach { orders.local.cache.put((it as app.order.ChatConversation).order.accountId, it) }
                orders.orders.emit(running)
            }
        } else if (last != null) {
            session.balance = null
            driverApp.driverSession.balance = null
            driverApp.driverSession.driverStatus.subject.e(model.DriverState.OFFLINE)
            driverApp.driverSession.sessionFlags.clear()
            session.transactionsHolder.transactions = null
            session.transactionStore.cachedTransactions = null
            prefs.all.keys.filter { it.startsWith("transactions_") }.forEach(session.localStorage::remove)
            session.radius.radiusSettings = app.data.WorkingRadiusSettings(0L)
            session.settings = app.data.WorkSettings()
            session.accountData = null
        }
        // The wallet's balance entry (the top-up screen's, under the credit's default account) is the dispatch's (265): the one known now, then each new one.
        links.add(session.walletEvents.rx().startWithItem(java.util.Optional.ofNullable(session.balance)).subscribe { balance ->
            (balance as java.util.Optional<*>).orElse(null).let { if (it != null) wallet.entries.items[app.model.AccountId.DEFAULT] = it else wallet.entries.items.remove(app.model.AccountId.DEFAULT) }
            wallet.entries.updates.subject.emit(wallet.entries.items.values) })
        // A trip's rating goes to the backend (its stand-in here), and marks the order kept on the device rated.
        orders.ratings = app.repository.RatingRepository(app.rating.service.RatingService(ApiService(backend.BackendApi())), app.cache.OrderCache())
        session.orderRepository = provider.RepositoryRef { transactions.OrderRepository(transactions.OrderRepository.Db(orders.local)) }
        // An order dispatch gives the driver while none of his runs is the one he has taken (the session's currentOrderRef):
        // its driver statuses (610) apply, and its trip is the one the screens show until it ends.
        qh.RxBridge.observable<app.data.OrderUpdate>(session.orderUpdates).mergeWith(qh.RxBridge.observable(session.orderCancels)).subscribe { update ->
            val taken = session.currentOrderRef?.let { orders.local.cache.find(it) } as? app.order.ChatConversation
            if (app.ride.state.RideStatusSets.searchingStates.contains(update.status) && (taken == null || !app.ride.state.RideStatusSets.searchingStates.contains(taken.status))) {
                session.currentOrderRef = update.orderId
            }
            orders.put(update)
        }.also(links::add)
        // Each order's status, as it changes, is the crash reports' order status (the processor's order events).
        links.add(qh.RxBridge.observable<Any>(orders.changes).ofType(app.order.ChatConversation::class.java).filter { it.getStatus() != null }
            .subscribe { processor.core.orderEvents.onNext(it.getStatus()) })
        // A trip's location stats go to the server when it ends.
        links.add(app.driver3.RuntimeStats().follow(session, orders))
        // The order screens' parts: where a status update looks the driver's place up and waits for it, and their registry.
        components.holder = OrderServices().also {
            it.paymentSettingsProvider = Provider { backend.PlaceLookup() }
            it.tokenSource = app.rx.TokenSource(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            // The driver's cancel (on the way, or on the order's card, which takes it as its registry's holder) first asks the backend what cancelling the order costs now (its order room).
            it.registryHolder = app.adapters.RegistryHolder().also { r -> r.locator = app.driver.details.ServiceLocator(rooms.ChatService(api.ApiClientHolder(backend.OrderRooms()))); registry.holder = r }
        }
        components.registry = components.holder
        // Under the name the order screens' view reads it; no first-commit class is an OrderHandler, so it hands none.
        components.dispatchers = components.holder.also { it.orderHandler = app.inject.LazyProvider<Any?> { null } }
        // The session's login answer signs the context's account in; a context made while the link is logged in
        // (a second launch, a rotation) is signed in under the last login's token, as the flow's controller expects.
        (session.chatSession as? app.chat.ChatSession)?.takeIf { session.authorized && it.currentUser != null }?.let { context.chatSession.open(it.token, true) }
        session.chatSession = context.chatSession
        // The chat screens' parts: the chats' messages and read markers, sent through the backend's chat calls (its
        // stand-in) and stamped by the device's clock; the chat needs the signed-in account's session.
        val chats = cache.ChatStore()
        val chatCalls = app.wiring.ContextHolder().also { it.client.service = backend.ChatMessages(it.source::emit) }
        val chatDelegates = app.di.holder.DelegateHolder(null).also { it.parent = app.notifications.NotificationDispatcher(handlers) }
        session.appModule = injection.AppModule().also {
            it.cacheHolder = CacheHolder(app.doh.StateHolder(chatCalls, app.inject.Provider { chats }, ListenerFactory(), chatDelegates), utils.Clock { System.currentTimeMillis() })
            it.provider.value = context.chatSession
        }
        // The session asks the handlers the buses register (by message id) first.
        session.handlerSettings = HandlerSettings(handlers.handlers)
        session.configCache = null
        // Offers come on the offer bus (message 402) to the session's trip source; the one to answer
        // now opens over the session's host, in place of the one shown.
        // The driver's answers to offers go to dispatch through the session, which brings back its answer (1312).
        components.offerService.owner.gateway.session = session
        (components.tripSource.get() as app.payment2.TripSource).offerChanges = components.offerService.changes
        val offers = payouts.PayoutStore(null, session.chatController, null).also {
            it.context = context
            it.runner = components.screens.runner
        }
        val picker = app.session.NearestOrderPicker(offers)
        // The pre-orders list's offers are the pre-bookings the server offers (the picker shows the others); the driver's
        // answers to them go to dispatch as the offer screens' do.
        val tripOffers = (components.tripSource.get() as app.payment2.TripSource).offers.rx()
        links.add(tripOffers.subscribe { it.filterIsInstance<app.domain.Offer>().forEach(preorders.repository.cache::put) })
        // An offer whose order dispatch assigns (961 under the offer's id) has become the driver's order: it is let go, as
        // AbstractOfferScreen lets an offer that has left him go (release), so the picker dismisses its screen and picks anew.
        links.add(qh.RxBridge.observable<app.data.OrderUpdate>(session.orderUpdates).subscribe { update ->
            ((components.tripSource.get() as app.payment2.TripSource).offerMap[update.orderId] as? order.OrderSource)?.takeIf { !it.released }?.release() })
        // Accept or decline in the floating bubble presses the offer screen's own accept or reject, which its presenter
        // disables while an accept waits for dispatch's answer; before its activity has opened (the offer came in the
        // background), the screen takes them as its presenter would send them.
        driverApp.bubbleFilter.answers = java.util.function.Consumer { action ->
            val screen = (offers.offer as? offers.OfferSlot)?.screen as? app.callbacks2.IncomingOfferScreen
            val state = (screen?.createdView as? app.booking.BasePresenter)?.state as? app.booking.BaseOfferState
            val answer = when (action) {
                app.driver3.Filter.ACTION_ACCEPT -> state?.acceptButton ?: app.events4.EstimationOfferAction.ACCEPT_OFFER
                app.driver3.Filter.ACTION_DECLINE -> state?.rejectButton ?: app.events4.EstimationOfferAction.REJECT_OFFER
                else -> null
            }
            (answer as? app.state.Filter)?.click()
            (answer as? app.events4.EstimationOfferAction)?.let { screen?.onEvent(app.events4.GenericExitEvent(app.events4.CreditCardAction.CUSTOM, app.events4.EstimationOfferEvent(it, null)) as app.view.UiEvent) }
        }
        // The driver's status (610) filters the offers the picker takes: while he is BUSY (on a trip) it takes none
        // (ModalFunctionAdapter 6), so none opens and a shown one is dismissed; once he is free again it picks anew. The
        // status outlives this context: the next one's start ends the subscription.
        val busy = app.telemetry.ModalFunctionAdapter(6)
        io.reactivex.rxjava3.core.Observable.combineLatest(session.sessionStateSource.rx(), tripOffers) { state, all -> busy.apply(state, all) }
            .map { picker.apply(it) }.subscribe {
            val offer = (it as java.util.Optional<*>).orElse(null) as? order.OrderSource
            // The same offer goes to the floating bubble, which shows it while the app is in the background,
            // and to the session's offers (Processor.Core.offers), which the main launcher flow follows. The one it
            // has already (another offer came or it came again) is not handed again.
            if (offer !== driverApp.bubbleFilter.offer) driverApp.bubbleFilter.offerChanged(offer)
            offer?.let(processor.core.offers::onNext)
            picker.accept(it)
        }.also(links::add)
    }

    /** Where the session's screens build their views: the flow's host (its navigator) unless a screen is its own, and the session's texts and icons. */
    class Host @JvmOverloads constructor(private val context: AppContext, private val session: SessionManager2, private val view: Any? = null) : app.mvi.ViewHost {
        private val bag = disposal.DisposableBag()
        override fun appContext(): AppContext = context
        override fun host(): Any? = view ?: context.navigator
        override fun rideContext(): app.ride.RideContext = session.context
        override fun disposables(): disposal.DisposableBag = bag
    }
}
