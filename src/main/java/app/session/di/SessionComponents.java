/*
 * Holds a driver session's dependency graph. The constructor wires providers from its arguments,
 * chaining each one onto those built before it, and many are wrapped with
 * SingletonProvider.asSingleton. The public non-final fields are filled in later by whoever builds
 * the session and are read by the screens. The factory methods build repositories, map state and
 * order views from these providers each time they are called. createProfileScope only applies
 * levels, and paymentStore only applies payoutAccounts, if those fields were set before the call.
 */
package app.session.di;

import app.booking.PresenterFactory;
import app.bus.EventBus;
import app.cache.CacheProvider;
import app.di.DependencyProvider;
import app.di.MultiServiceProvider;
import app.di.ScopedProvider;
import app.di.ServiceProvider;
import app.di.holder.HolderProvider;
import app.di.runtime.SingletonProvider;
import app.di.runtime.SupplierContract;
import app.doh.DohStore;
import app.doh.StreamCombiner;
import app.doh.WalletRegistry;
import app.events3.ComponentFactory;
import app.factories.FactoryProvider;
import app.imagepicker.Registry;
import app.map.view.MapDelegateWrapper;
import app.map.view.MapState;
import app.map.view.TripRepository;
import app.mapping.Mapper;
import app.payment2.AccountSession;
import app.payment2.ProfileComponent;
import app.payment2.ProfileRepo;
import app.payment2.ProviderHolder;
import app.payment2.RoutingComponent;
import app.payment2.TripSource;
import app.retry.DefaultRetry;
import app.ride.state.ChatRepository;
import app.rx.core.SessionLink;
import app.storage.Database;
import app.storage.DatabaseBinder;
import app.threeds.ThreeDsFactory;
import app.threeds.ThreeDsSource;
import app.util.Checks;
import com.google.firebase.messaging.q_2;

import java.util.Set;

public final class SessionComponents {
    public final Database database;
    public final Registry settings;
    public final MapDelegateWrapper mapDelegate;
    public final q_2 messaging;
    public final ServiceProvider uiStates;
    public final CacheProvider tokenCache;
    /**
     * Account source, built from the three-DS source and a registry service. It is the base of the
     * chain that ends in networkClient, and threeDsComponents also reads it.
     */
    public final SupplierContract accountSource;
    /**
     * Network client that most ScopedProvider and ComponentFactory instances below are built over;
     * it reaches the account source through the accountLink provider.
     */
    public final SupplierContract networkClient;
    public final ServiceProvider enabledRegions;
    public final SupplierContract profileComponent;
    public final CacheProvider sessionStore;
    /**
     * Scoped provider over the network client (selector 29); the constructor also gives it a
     * runners hook.
     */
    public final ScopedProvider profileSource;
    public final SupplierContract routeRepository;
    public final SupplierContract tripSource;
    public final SupplierContract routeProvider;
    public final SupplierContract reasonsFactory;
    public final SupplierContract orderProvider;
    public final SupplierContract authProvider;
    public final SupplierContract accountProvider;
    public final ComponentFactory linkSource;
    public final ServiceProvider accountRepository;
    public final SupplierContract bookingContext;
    public final EventBus messages;
    public final FactoryProvider orderManager;
    public final HolderProvider executor;
    public final EventBus messageAcknowledger;
    public final PresenterFactory presenterFactory;
    public final PresenterFactory originsAdapter;
    public final FactoryProvider profileSource2;
    public final SupplierContract destinationProvider;
    public final SupplierContract orderRequestAdapter;
    public final SupplierContract linkComponent;
    public final SupplierContract sessionProvider;
    public final SupplierContract componentSource;
    public final ServiceProvider scopeProvider;
    public final SupplierContract chatProvider;
    public final SupplierContract participants;
    public final FactoryProvider routeSource;
    public final SupplierContract routingComponent;
    /** The app-wide graph the session's screens take their wallet parts from (set by the app). */
    public app.inject.AppComponent appComponent;
    /** The screens' UI parts (their runner), set by the app. */
    public app.di.UiComponent uiComponent;
    /** The wallet screens' parts: the session's DoH and wallet parts, the screens' runner, the settings store and the app-wide parts. */
    public app.root.Root root;
    public app.screen.ScreenComponent screens;
    public javax.inject.Provider settingsStore;
    public app.core.AppComponent sdk;
    /*
     * More parts the detail screens read, under the names each screen gives them; set by whoever
     * builds the session. The runner holders (core, actions, navigation) hand out the screens'
     * ActionRunner.
     */
    public app.inject.ParentComponent parent;
    public app.screen.ScreenComponent core;
    public app.screen.ScreenComponent actions;
    public app.screen.ScreenComponent navigation;
    public javax.inject.Provider<?> settingsSource;
    public javax.inject.Provider<?> jobFormatter;
    public javax.inject.Provider<?> uiFactory;
    /** The session's offer service (one per session), which the offer screens take from mapViews. */
    public final app.map.view.MapRenderer offerService = new app.map.view.MapRenderer();
    /**
     * The lambda returns the offerService field itself, so every get hands out the same renderer.
     */
    public javax.inject.Provider<?> mapViews = () -> offerService;
    public javax.inject.Provider<?> addressResolverProvider;
    public javax.inject.Provider<?> preorderServiceProvider;
    /** The document screens' parts: the session's document images (an images.ImageHolder). */
    public final Documents documents = new Documents();

    /**
     * Holder reached through the final documents field; imageHolder stays null until someone
     * assigns it.
     */
    public static final class Documents {
        public javax.inject.Provider<?> imageHolder;
    }
    public javax.inject.Provider<?> recipientApiProvider;
    /** The order screens' parts (under the names they read them) and the tracker their maps follow. */
    public OrderServices holder;
    public OrderServices dispatchers;
    public OrderServices registry;
    public Object tracker;
    /** The options screens' stores: the providers the driver chooses from (one per session), and the payout account's over the terminal bus. */
    private app.stores.ProviderStore providers;
    /**
     * Creates one ProviderStore on the first get and returns that same store on later gets.
     */
    public final javax.inject.Provider<Object> providerStore = () -> providers != null ? providers : (providers = new app.stores.ProviderStore());
    /**
     * The method reference runs newPaymentStore on each get, so every call builds a new
     * PaymentStore and bus.
     */
    public final javax.inject.Provider<Object> paymentStore = this::newPaymentStore;

    /** The backend's payout account calls, which the payment store's bus sends its status requests to. */
    public app.events3.TerminalBusRef.Service payoutAccounts;

    private app.stores.PaymentStore newPaymentStore() {
        // A new ScopedProvider over the network client with selector 25 is made here on each call,
        // and its value must be a TerminalBusRef or the cast throws ClassCastException.
        app.events3.TerminalBusRef bus = (app.events3.TerminalBusRef) new ScopedProvider(networkClient, 25).get();
        // Copies payoutAccounts as it is at call time; if it is still null, the bus client's
        // service becomes null.
        bus.client.service = payoutAccounts;
        return new app.stores.PaymentStore(bus);
    }

    /** The driver's levels as the session hears them (SessionManager2.levels); set by whoever builds the session. */
    public Qh.b_2<Object> levels;

    /** The levels screen's scope: the session's chat repository, whose updates are the driver's levels. */
    public final ChatRepository createProfileScope() {
        ChatRepository repository = createChatRepository();
        // When levels is null, the repository keeps whatever levels value its constructor gave it.
        if (levels != null) {
            repository.levels = levels;
        }
        return repository;
    }

    /** The backend API holder (a di.ApiHolder) the balance entry screen sends with. */
    public javax.inject.Provider<?> apiHolderProvider;

    /**
     * Each provider is built after the providers it is given: uiStates comes before tokenCache and
     * sessionStore, networkClient before every provider over it, and bookingContext before the
     * presenter factories. When reordering, keep each provider after everything it takes.
     */
    public SessionComponents(ThreeDsSource threeDsSource, ThreeDsFactory threeDsFactory, Registry registry, q_2 messaging, Database database, MapDelegateWrapper mapDelegateWrapper) {
        this.database = database;
        this.settings = registry;
        this.mapDelegate = mapDelegateWrapper;
        this.messaging = messaging;
        // tokenCache (selector 0) and sessionStore (selector 1) both wrap this registry service.
        this.uiStates = new ServiceProvider(registry, 22);
        this.tokenCache = new CacheProvider(this.uiStates, 0);
        ServiceProvider accountService = new ServiceProvider(registry, 13);
        this.accountSource = SingletonProvider.asSingleton(new MultiServiceProvider(threeDsSource, accountService, 20));
        // accountLink is kept only inside networkClient; it joins the three-DS source to the
        // account source.
        SupplierContract accountLink = SingletonProvider.asSingleton(new DependencyProvider(threeDsSource, this.accountSource, 29));
        this.networkClient = SingletonProvider.asSingleton(new DependencyProvider(threeDsSource, accountLink, 28));
        // This dependency over the network client feeds only profileComponent.
        DependencyProvider clientDependency = new DependencyProvider(this.networkClient, 25);
        this.enabledRegions = new ServiceProvider(registry, 14);
        this.profileComponent = SingletonProvider.asSingleton(new HolderProvider(this.tokenCache, clientDependency, this.enabledRegions, 11));
        this.sessionStore = new CacheProvider(this.uiStates, 1);
        this.profileSource = new ScopedProvider(this.networkClient, 29);
        // The options screens ask the profile source for the screens' runner.
        this.profileSource.runners = () -> this.uiComponent != null ? this.uiComponent.actionRunner() : null;
        ComponentFactory clientComponents = new ComponentFactory(this.networkClient, 0);
        this.routeRepository = SingletonProvider.asSingleton(new MultiServiceProvider(clientComponents, 18));
        // tripSource combines sessionStore, profileSource, enabledRegions and routeRepository, so
        // all four must exist before this line.
        this.tripSource = SingletonProvider.asSingleton(new DefaultRetry(this.sessionStore, this.profileSource, this.enabledRegions, this.routeRepository, 4));
        this.routeProvider = SingletonProvider.asSingleton(new MultiServiceProvider(new ScopedProvider(this.networkClient, 25), 15));
        this.reasonsFactory = SingletonProvider.asSingleton(new FactoryProvider(new ScopedProvider(this.networkClient, 23), this.enabledRegions, 10));
        this.orderProvider = SingletonProvider.asSingleton(new FactoryProvider(new ScopedProvider(this.networkClient, 21), this.enabledRegions, 8));
        this.authProvider = SingletonProvider.asSingleton(new FactoryProvider(new ComponentFactory(this.networkClient, 1), this.enabledRegions, 13));
        this.accountProvider = SingletonProvider.asSingleton(new ComponentFactory(this.profileComponent, 4));
        // linkSource is built over tripSource; getSource and its aliases read the session's orders
        // from it.
        this.linkSource = new ComponentFactory(this.tripSource, 5);
        this.accountRepository = new ServiceProvider(registry, 16);
        this.bookingContext = SingletonProvider.asSingleton(new MultiServiceProvider(this.accountRepository, 3));
        ServiceProvider messageService = new ServiceProvider(registry, 18);
        // messages and messageAcknowledger are both EventBus objects over the same message
        // service, with selectors 0 and 2.
        this.messages = new EventBus(messageService, 0);
        ServiceProvider orderService = new ServiceProvider(registry, 17);
        MultiServiceProvider orderServices = new MultiServiceProvider(orderService, 2);
        // orderManager pairs the message service with a multi-service provider over the order
        // service.
        this.orderManager = new FactoryProvider(messageService, orderServices, 1);
        ServiceProvider regionService = new ServiceProvider(registry, 15);
        ServiceProvider settingsService = new ServiceProvider(registry, 19);
        this.executor = new HolderProvider(messageService, regionService, settingsService, 2);
        this.messageAcknowledger = new EventBus(messageService, 2);
        new EventBus(messageService, 1);
        ServiceProvider presenterService = new ServiceProvider(registry, 20);
        // presenterFactory and originsAdapter take the same arguments, including bookingContext in
        // two places, and differ only in the last selector, 0 or 1.
        this.presenterFactory = new PresenterFactory(messageService, this.bookingContext, settingsService, presenterService, this.bookingContext, 0);
        this.originsAdapter = new PresenterFactory(messageService, this.bookingContext, settingsService, presenterService, this.bookingContext, 1);
        this.profileSource2 = new FactoryProvider(messageService, this.bookingContext, 2);
        this.destinationProvider = SingletonProvider.asSingleton(new MultiServiceProvider(new ScopedProvider(this.networkClient, 24), 14));
        this.orderRequestAdapter = SingletonProvider.asSingleton(new FactoryProvider(new ScopedProvider(this.networkClient, 22), this.enabledRegions, 9));
        this.linkComponent = SingletonProvider.asSingleton(new MultiServiceProvider(new ScopedProvider(this.networkClient, 28), 17));
        this.sessionProvider = SingletonProvider.asSingleton(new MultiServiceProvider(new ScopedProvider(this.networkClient, 27), 16));
        this.componentSource = SingletonProvider.asSingleton(new MultiServiceProvider(new ComponentFactory(this.networkClient, 2), 19));
        // The database binder and the two mappers over scopeProvider feed only chatProvider.
        DatabaseBinder databaseBinder = new DatabaseBinder(database, 1);
        this.scopeProvider = new ServiceProvider(registry, 21);
        Mapper firstMapper = new Mapper(this.scopeProvider, 0);
        Mapper secondMapper = new Mapper(this.scopeProvider, 1);
        this.chatProvider = SingletonProvider.asSingleton(new DefaultRetry(this.accountRepository, databaseBinder, firstMapper, secondMapper, 5));
        // threeDsComponents joins the three-DS source and the account source, and is reached only
        // through participants.
        SupplierContract threeDsComponents = SingletonProvider.asSingleton(new ComponentFactory(threeDsSource, this.accountSource));
        DependencyProvider threeDsDependency = new DependencyProvider(threeDsComponents, 24);
        MultiServiceProvider scopedServices = new MultiServiceProvider(this.scopeProvider, 10);
        this.participants = SingletonProvider.asSingleton(new FactoryProvider(threeDsDependency, scopedServices, 12));
        ScopedProvider routeScope = new ScopedProvider(this.networkClient, 26);
        this.routeSource = new FactoryProvider(routeScope, this.enabledRegions, 11);
        // routingComponent wraps the very FactoryProvider stored in routeSource, so the unwrapped
        // provider is still reachable through routeSource.
        this.routingComponent = SingletonProvider.asSingleton(this.routeSource);
    }

    /** The session's chat repository (createChatRepository), as the wallet screens ask for it. */
    public final ChatRepository repository() {
        // Each call builds a new repository, as createChatRepository does not cache its result.
        return createChatRepository();
    }

    public final ChatRepository createChatRepository() {
        // mapDelegate.extra must be a SupplierContract whose value is a Set, or these casts throw
        // ClassCastException.
        Set set = (Set) ((SupplierContract) this.mapDelegate.extra).get();
        Checks.check(set);
        Database database = this.database;
        // The streams, wallet and DoH store are read from the database's own suppliers on each
        // call, and each is passed to Checks.check before the repository is built.
        StreamCombiner streams = (StreamCombiner) database.streams.get();
        Checks.check(streams);
        Checks.check((WalletRegistry) database.wallet.get());
        this.messaging.j();
        // A stored value here can never be of the expected type
        if (database.token.get() != null) {
            throw new ClassCastException();
        }
        DohStore dohStore = (DohStore) database.dohStore.get();
        Checks.check(dohStore);
        return new ChatRepository(set, streams, dohStore);
    }

    public final ChatRepository createRoutingRepository() {
        // Uses the four-argument ChatRepository constructor, with the values of the order,
        // reasons, routing and order-request providers each cast to the type that constructor
        // takes.
        return new ChatRepository((ProfileComponent) this.orderProvider.get(), (ProfileRepo) this.reasonsFactory.get(), (RoutingComponent) this.routingComponent.get(), (AccountSession) this.orderRequestAdapter.get());
    }

    public final TripRepository createTripRepository() {
        // A new TripRepository is built on each call around whatever tripSource returns.
        return new TripRepository((TripSource) this.tripSource.get());
    }

    public final MapState createMapState() {
        ProviderHolder providerHolder = (ProviderHolder) this.componentSource.get();
        AccountSession accountSession = (AccountSession) this.orderRequestAdapter.get();
        // Unlike the other parts, the session link comes from the settings registry at call time,
        // so the state uses whichever link is current then.
        SessionLink sessionLink = this.settings.current();
        Checks.check(sessionLink);
        return new MapState(providerHolder, accountSession, sessionLink);
    }

    /** What an order screen watches of the session's orders, under each name the screens ask for it. */
    public final app.map.view.OrderSource getSource() {
        // The value of linkSource must be a map.view OrderSource; getOrderSource, createRouteScope
        // and createLinkScope return exactly this result.
        return (app.map.view.OrderSource) this.linkSource.get();
    }

    public final app.map.view.OrderSource getOrderSource() {
        return getSource();
    }

    public final app.map.view.OrderSource createRouteScope() {
        return getSource();
    }

    public final app.map.view.OrderSource createLinkScope() {
        return getSource();
    }

    /** The session's orders as the pre-orders screen watches them. */
    public final app.preorders.OrderSource orderSource() {
        // orderSource and getRepo each fetch the source again and wrap only its state field in a
        // new object.
        return new app.preorders.OrderSource(getSource().state);
    }

    /** The session's orders, as an order screen's map reads them. */
    public final app.repo.OrderRepository getRepo() {
        return new app.repo.OrderRepository(getSource().state);
    }

    public final Object getTracker() {
        // Null until the session builder assigns tracker.
        return tracker;
    }

    /** The chat repository under the names the side menu and credit screens use. */
    public final ChatRepository chatRepository() {
        return createChatRepository();
    }
}
