/*
 * Drives the driver's credit screen. It shows the balance, listens to the session's order,
 * balance, text, removal and wallet streams, and turns wallet actions into a top-up task chain or
 * into screen launches through the ActionRunner. The constructor reads settingsFeed and
 * balanceRouter, which only injectComponents assigns, so injection must have run before the
 * constructor reaches them. When a PaymentEvent is passed in, the stored payment-order keys are
 * cleared and the processing dialog is shown; the last case of handleAction hides that dialog
 * again. Every subscription and launched task is kept in the scheduler.
 */
package app.driver.details;

import app.adapters.FunctionAdapter;
import app.adapters.PaymentRepository;
import app.adapters.WalletRequestBuilder;
import app.config.AnalyticsConfig;
import app.context.AppContext;
import app.core.AppComponent;
import app.wallet.WalletSection;
import app.credit.PaymentScreenModel;
import app.credit.PaymentWidgets;
import app.model.AccountId;
import app.model.Money;
import app.dispatch2.ConsumerAdapter;
import presentation.ErrorLogger;
import app.dispatch2.ScreenModel;
import app.doh.BackgroundClientHolder;
import app.doh.FawryAccountStore;
import app.doh.DohClient;
import app.doh.PaymentMethodService;
import app.doh.AccountLookup;
import app.doh.MobileMoneyAccountStore;
import app.doh.RahalAccountStore;
import app.doh.DohSettings;
import app.doh.EntryStore;
import app.doh.Resolver;
import app.doh.WalletRegistry;
import app.driver.services.DriverServices;
import app.driver3.UiActionConsumer;
import app.events.BalanceUpdateEvent;
import app.events4.WalletAction;
import app.events4.WalletEvent;
import app.feed.SettingsFeed;
import app.feed.SettingsStore;
import app.format.CreditFormatter;
import app.hints.IdempotencyKeyGenerator;
import app.inject.LazyProvider;
import app.map.TaskConsumer;
import app.money.Currencies;
import app.events.Action;
import app.mvi.ViewHost;
import app.payment.ChatEventSource;
import app.payment.PaymentEvent;
import app.prefs.AnalyticsComponent;
import app.data.ContactList;
import app.ride.state.ChatRepository;
import app.root.Root;
import app.rx.SingleStream;
import app.rx.Stream;
import app.rx.Task;
import app.rx.ValueListener;
import app.rx.callbacks.EmptyConsumer;
import app.rx.callbacks.ErrorCallback;
import app.rx.defaults.EmptyAction;
import app.rx.defaults.SchedulerHolder;
import app.rx.dispose.Subscription;
import app.rx.single.SingleTransform;
import app.rx.stream.CallbackObserver;
import app.rx.stream.StreamPeek;
import app.rx.stream.StreamTransform;
import app.rx.subject.StateSubject;
import app.rx.subject.ValueSubject;
import app.rx.task.TaskErrorFilter;
import app.rx.task.TaskStep;
import app.screen.ScreenComponent;
import app.screen.factory.NavigationConsumer;
import app.screen.factory.TopLevelScreenSupplier;
import app.session.SessionManager2;
import app.session.di.SessionComponents;
import Ng.PayoutStore;
import app.strings.PaymentStrings;
import app.telemetry.AssemblyHooks;
import app.telemetry.ModalCallbackAdapter;
import app.ui.state.ModelFactory;
import app.topup.TopupRequestMapper;
import app.ui.click.ClickHandler;
import app.ui.factory.ActionCallback;
import app.ui.factory.ActionRunner;
import app.wallet.ComponentFactory;
import app.update.UpdateChecker;
import app.util.Guard;

import com.google.firebase.messaging.q_2;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public final class CreditPresenter extends SessionScreen {

    /**
     * Runs every screen launch of handleAction; each returned subscription is added to the
     * scheduler.
     */
    public ActionRunner creditInteractor;
    public ChatRepository balanceRouter;
    public ServiceLocator balanceState;
    public PaymentRepository balanceSource;
    public CreditFormatter creditFormatter;
    public UpdateChecker creditUpdateChecker;
    public ServiceLocator creditState;
    public ServiceLocator officeState;
    public SettingsFeed settingsFeed;
    /**
     * Null and empty are treated alike: handleAction then posts the add-credit-in-office
     * notification instead of building a top-up task.
     */
    public List creditOffers;
    /**
     * While this is null, choosing the payment-methods section opens nothing.
     */
    public List officeList;
    /**
     * Seeded from the session's order map values with no task runner. The text and removal
     * listeners are given it, and its changes subject is one of the three combined inputs.
     */
    public final PayoutStore menuItems;

    public CreditPresenter(AppContext appContext, PaymentEvent param) {
        super(appContext);
        this.factory = new ModelFactory(22);
        SessionManager2 session = session();
        this.menuItems = new PayoutStore(session.orderMap.values(), null);

        // Shows the session balance at once; a null balance is shown as zero in the driver's
        // currency.
        setBalance(session.balance);

        // Only a launch that carries a PaymentEvent clears the stored order data and shows the
        // processing dialog.
        if (param != null) {
            // Clears the stored payment order before the processing dialog is shown.
            AnalyticsConfig analyticsConfigSettings = this.settingsFeed.config;
            AnalyticsComponent analyticsConfigPresenter = analyticsConfigSettings.analytics;
            analyticsConfigPresenter.store.remove("PAYMENT_ORDER_ID");
            // Removing the key from the store does not reach subscribers, so an empty Optional is
            // pushed to the key's listener when one is registered.
            ValueListener l1 = (ValueSubject) analyticsConfigPresenter.listeners.get("PAYMENT_ORDER_ID");
            if (l1 != null) {
                l1.onChange(Optional.ofNullable(null));
            }
            // The second key gets the same removal and empty notification as the first.
            AnalyticsComponent analyticsConfigPresenter1 = analyticsConfigSettings.analytics;
            analyticsConfigPresenter1.store.remove("PAYMENT_ORDER_KEY");
            ValueListener l3 = (ValueSubject) analyticsConfigPresenter1.listeners.get("PAYMENT_ORDER_KEY");
            if (l3 != null) {
                l3.onChange(Optional.ofNullable(null));
            }

            sendEvent(BalanceUpdateEvent.SHOW_PAYMENT_PROCESSING_DIALOG, param.details);
            // If optional arguments are present, a UiActionConsumer receives them together with
            // this presenter and the payment event.
            optionalArgs().ifPresent(new UiActionConsumer(5, this, param));
        }

        relays.StateRelay orderEvents = session().orderEvents;
        PaymentActionHandler eventMapper = new PaymentActionHandler(this, 10);
        // Order events are mapped and then peeked, so the presenter sees each mapped event before
        // it enters the combination below.
        Stream mappedEvents = AssemblyHooks.onStream(new StreamTransform(orderEvents, eventMapper, 3));
        PaymentActionHandler eventPeek = new PaymentActionHandler(this, 11);
        // The other two slots of both peeks take the empty defaults from SchedulerHolder.
        EmptyConsumer emptyConsumer = SchedulerHolder.emptyConsumer;
        EmptyAction emptyAction = SchedulerHolder.emptyAction;
        Stream loadEvent = AssemblyHooks.onStream(new StreamPeek(mappedEvents, eventPeek, emptyConsumer, emptyAction));

        // Repository balances take the same map-then-peek path as the order events.
        Stream balances = this.balanceRouter.balances();
        FunctionAdapter balanceMapper = new FunctionAdapter(0);
        Stream mappedBalances = AssemblyHooks.onStream(new StreamTransform(balances, balanceMapper, 3));
        PaymentActionHandler balancePeek = new PaymentActionHandler(this, 12);
        Stream loadBalance = AssemblyHooks.onStream(new StreamPeek(mappedBalances, balancePeek, emptyConsumer, emptyAction));

        ModalCallbackAdapter combiner = new ModalCallbackAdapter(20);
        // Joins the peeked order events, the menu item changes and the peeked balances. The result
        // goes to a PaymentActionHandler, and errors go to the main scheduler callback.
        Stream combined = Stream.combine(loadEvent, (StateSubject) this.menuItems.changes, loadBalance, combiner);
        PaymentActionHandler combinedHandler = new PaymentActionHandler(this, 13);
        ErrorCallback onError = SchedulerHolder.mainScheduler;
        CallbackObserver combinedObserver = new CallbackObserver(combinedHandler, onError);
        combined.subscribe(combinedObserver);

        // Both this listener and the removal listener are given menuItems, whose changes subject
        // feeds the combined stream above.
        PayoutStoreListener textListener = new PayoutStoreListener(this.menuItems, 0);
        relays.EventRelay sideMenuItem = session.serverTextEvents;
        CallbackObserver textObserver = new CallbackObserver(textListener, onError);
        sideMenuItem.subscribe(textObserver);

        PayoutStoreListener removalListener = new PayoutStoreListener(this.menuItems, 1);
        relays.EventRelay sourceMap = session.pendingRemoval;
        CallbackObserver removalObserver = new CallbackObserver(removalListener, onError);
        sourceMap.subscribe(removalObserver);

        // Wallet events from the session go straight to a PaymentActionHandler, outside the
        // combined stream.
        PaymentActionHandler walletHandler = new PaymentActionHandler(this, 14);
        relays.EventRelay walletChanges = session.walletEvents;
        CallbackObserver walletObserver = new CallbackObserver(walletHandler, onError);
        walletChanges.subscribe(walletObserver);

        // The scheduler keeps all four observers here, along with the tasks that handleAction adds
        // later.
        Subscription[] subscriptions = {combinedObserver, textObserver, removalObserver, walletObserver};
        this.scheduler.addAll(subscriptions);
    }

    // ── Event handling ────────────────────────────────────────────────────────

    @Override
    public final void handleAction(Action event) {
        WalletEvent e = (WalletEvent) event;
        // Switches on the WalletAction ordinal, so reordering that enum changes which branch runs.
        // Any action that is not a WalletEvent fails the cast.
        switch (((WalletAction) e.kind).ordinal()) {

            case 0:
                close();
                break;

            case 1:
                List b1 = this.creditOffers;
                if (b1 == null || b1.isEmpty()) {
                    postEvent(BalanceUpdateEvent.SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION);
                } else {
                    // The top-up request uses the default account and the driver's profile
                    // currency, normalized.
                    ChatEventSource rq = new ChatEventSource();
                    rq.accountId = AccountId.DEFAULT;
                    rq.currencyCode = Currencies.normalize(((ContactList) session().driverProfile).currency);
                    // first() reduces the balance stream to a single value, so each request maps
                    // one balance instead of reacting to every later balance change.
                    SingleStream firstBalance = this.balanceRouter.balances().first();
                    TopupRequestMapper requestMapper = new TopupRequestMapper(rq, 1);
                    Task task = AssemblyHooks.onSingle(new SingleTransform(firstBalance, requestMapper, 1)).toTask();
                    // Nine steps run in this order, each wrapping the task before it, so inserting
                    // or reordering a step changes what every later step builds on.
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 0), 0));
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 1), 0));
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 2), 0));
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 3), 0));
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 4), 0));
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 5), 0));
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 6), 0));
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 7), 0));
                    task = AssemblyHooks.onTask(new TaskStep(task, new PaymentActionHandler(this, 8), 0));
                    // Errors from any step are logged first. The filter after the logger is given
                    // a predicate that accepts every error, and the subscribed result is kept in
                    // the scheduler.
                    Task logged = task.peekError(new ErrorLogger(this.logger, 10));
                    this.scheduler.add(AssemblyHooks.onTask(new TaskErrorFilter(logged, SchedulerHolder.alwaysTrue, 1)).subscribe());
                }
                break;

            case 2: {
                ActionRunner g0 = this.creditInteractor;
                // Each launch passes this presenter, a TopLevelScreenSupplier and a callback to
                // the interactor.
                this.scheduler.add(g0.run(this, new TopLevelScreenSupplier(g0, 22), new ActionCallback(g0, 6)).i());
                break;
            }

            case 3:
                // The picked section (a WalletSection, as SET_ITEMS lists them): 0 (payment methods)
                // opens only when officeList (the card accounts, PaymentActionHandler 12) is set; 1 payout, 2 Stripe payout, 3 history.
                int w15 = ((WalletSection) e.payload).ordinal();
                // An ordinal above 3 matches none of the branches and opens nothing.
                if (w15 != 0) {
                    if (w15 == 1) {
                        ActionRunner g1 = this.creditInteractor;
                        this.scheduler.add(g1.run(this, new TopLevelScreenSupplier(g1, 24), new ActionCallback(g1, 9)).i());
                    } else if (w15 == 2) {
                        ActionRunner g2 = this.creditInteractor;
                        this.scheduler.add(g2.run(this, new TopLevelScreenSupplier(g2, 25), new ActionCallback(g2, 10)).i());
                    } else if (w15 == 3) {
                        ActionRunner g3 = this.creditInteractor;
                        // Only this launch takes a NavigationConsumer instead of an
                        // ActionCallback.
                        this.scheduler.add(g3.run(this, new TopLevelScreenSupplier(g3, 2), new NavigationConsumer(g3, 16)).i());
                    }
                } else {
                    List b8 = this.officeList;
                    if (b8 != null) {
                        ActionRunner g6 = this.creditInteractor;
                        // The saved cards' screen of the wallet's card accounts, as the card top-up's change opens it.
                        this.scheduler.add(g6.run(this, new ComponentFactory(16, g6, b8), new ActionCallback(g6, 13)).i());
                    }
                }
                break;

            case 4:
                // Hides the dialog that the constructor shows for a launch with a PaymentEvent.
                postEvent(BalanceUpdateEvent.HIDE_PAYMENT_PROCESSING_DIALOG);
                break;

            default:
                break;
        }
    }

    @Override
    public final void injectComponents(SessionComponents component) {
        // Most values looked up below pass Guard.check before use. The entry store and the
        // settings store are used without that check.
        Root appComp = component.root;

        EntryStore balance = (EntryStore) appComp.entryStore.get();
        this.balanceState = new ServiceLocator(balance, 15);

        ScreenComponent screens = component.screens;
        ActionRunner interctor = screens.interactor();
        Guard.check(interctor);
        this.creditInteractor = interctor;
        // The payment service set comes from a lazy provider and becomes the first argument of
        // balanceSource.
        Set driverPaymentService = (Set) ((LazyProvider) screens.paymentServices).get();
        Guard.check(driverPaymentService);

        ChatRepository sessionSupplier = component.repository();

        WalletRegistry walletRegistryComp = (WalletRegistry) appComp.walletRegistry.get();
        Guard.check(walletRegistryComp);

        q_2 messaging = component.messaging;
        messaging.j();

        // The dohSettings value is only checked and is not kept.
        Guard.check((DohSettings) appComp.dohSettings.get());

        PaymentMethodService dohConfig = (PaymentMethodService) appComp.dohConfig.get();
        Guard.check(dohConfig);

        DohClient dohClient = (DohClient) appComp.dohClient.get();
        Guard.check(dohClient);

        WalletRequestBuilder walletRequestBuilder = appComp.walletRequestBuilder();

        IdempotencyKeyGenerator idempotencyKeyGenerator = new IdempotencyKeyGenerator(6);

        // A bound id registry is not of the expected type.
        if (appComp.idRegistry.get() != null) {
            throw new ClassCastException();
        }

        BackgroundClientHolder client = (BackgroundClientHolder) appComp.backgroundClient.get();
        Guard.check(client);

        Resolver apiClient = (Resolver) appComp.resolver.get();
        Guard.check(apiClient);

        MobileMoneyAccountStore clientAttributeProvider = (MobileMoneyAccountStore) appComp.dohHandler.get();
        Guard.check(clientAttributeProvider);

        AccountLookup paymentTokenSource = (AccountLookup) appComp.dohFetcher.get();
        Guard.check(paymentTokenSource);

        FawryAccountStore walletClient = (FawryAccountStore) appComp.dohCache.get();
        Guard.check(walletClient);

        RahalAccountStore apiStatusChecker = (RahalAccountStore) appComp.dohRelay.get();
        Guard.check(apiStatusChecker);

        SettingsStore localVersionProvider = (SettingsStore) component.settingsStore.get();
        AppComponent sdk = component.sdk;
        DriverServices bottomLabelProvider = (DriverServices) sdk.driverServices.get();
        Guard.check(bottomLabelProvider);
        // Gathers the wallet registry, the payment-method service, the clients, the resolver, four
        // account stores, the settings store and the driver services. It becomes the third
        // argument of balanceSource.
        PaymentRepository paymentDetailsRequestBuilder
                = new PaymentRepository(walletRegistryComp, dohConfig, dohClient, walletRequestBuilder, idempotencyKeyGenerator,
                client, apiClient, clientAttributeProvider, paymentTokenSource, walletClient, apiStatusChecker, localVersionProvider, bottomLabelProvider);

        messaging.j();

        PaymentMethodService updateConfig = (PaymentMethodService) appComp.dohConfig.get();
        Guard.check(updateConfig);
        UpdateChecker configChecker = new UpdateChecker(updateConfig);

        // rootComp is the same component.root as appComp, so the lookups below reach the same
        // providers as those above. Each value is fetched and checked again.
        Root rootComp = component.root;
        DohClient creditClient = (DohClient) rootComp.dohClient.get();
        Guard.check(creditClient);
        ServiceLocator clientLocator = new ServiceLocator(creditClient, 17);

        BackgroundClientHolder backgroundClient = (BackgroundClientHolder) appComp.backgroundClient.get();
        Guard.check(backgroundClient);
        CreditFormatter clientFormatter = new CreditFormatter(backgroundClient, 25);

        Resolver resolver = (Resolver) appComp.resolver.get();
        Guard.check(resolver);
        CreditFormatter resolverFormatter = new CreditFormatter(resolver, 24);

        MobileMoneyAccountStore handler = (MobileMoneyAccountStore) rootComp.dohHandler.get();
        Guard.check(handler);
        ServiceLocator handlerLocator = new ServiceLocator(handler, 16);

        AccountLookup fetcher = (AccountLookup) appComp.dohFetcher.get();
        Guard.check(fetcher);
        UpdateChecker fetcherChecker = new UpdateChecker(fetcher);

        FawryAccountStore cache = (FawryAccountStore) rootComp.dohCache.get();
        Guard.check(cache);
        UpdateChecker cacheChecker = new UpdateChecker(cache);

        RahalAccountStore relay = (RahalAccountStore) rootComp.dohRelay.get();
        Guard.check(relay);
        CreditFormatter relayFormatter = new CreditFormatter(relay, 26);

        // Built from the payment services, the session repository, the repository built above and
        // eight wrappers around the root's clients, resolver and stores.
        this.balanceSource = new PaymentRepository(driverPaymentService, sessionSupplier, paymentDetailsRequestBuilder, configChecker
                , clientLocator, clientFormatter, resolverFormatter
                , handlerLocator, fetcherChecker
                , cacheChecker, relayFormatter);

        // The constructor reads balanceRouter for the balance stream, and handleAction reads it
        // for the first balance of the top-up, so it must be set here before either runs.
        this.balanceRouter = component.repository();

        MobileMoneyAccountStore dynamicListHolder = (MobileMoneyAccountStore) rootComp.dohHandler.get();
        Guard.check(dynamicListHolder);

        // officeState, creditUpdateChecker, creditState and creditFormatter wrap the same
        // providers with the same arguments as the matching wrappers given to balanceSource, but
        // they are separate instances.
        this.officeState = new ServiceLocator(dynamicListHolder, 16);

        FawryAccountStore hostCollector = (FawryAccountStore) rootComp.dohCache.get();
        Guard.check(hostCollector);
        this.creditUpdateChecker = new UpdateChecker(hostCollector);

        DohClient urlTransformerFactory = (DohClient) rootComp.dohClient.get();
        Guard.check(urlTransformerFactory);

        this.creditState = new ServiceLocator(urlTransformerFactory, 17);

        RahalAccountStore uriMatcher = (RahalAccountStore) rootComp.dohRelay.get();
        Guard.check(uriMatcher);

        this.creditFormatter = new CreditFormatter(uriMatcher, 26);

        AnalyticsConfig analyticsConfig = sdk.analyticsConfig();
        Guard.check(analyticsConfig);
        // The constructor reads this feed's config to clear the payment-order keys.
        this.settingsFeed = new SettingsFeed(analyticsConfig);
    }

    // ── UI callbacks ──────────────────────────────────────────────────────────

    // Shows the given balance, or a zero balance in the driver's currency when none is known.
    public final void setBalance(Money nearbyDriver) {
        if (nearbyDriver == null) {
            // For example, a session with no balance shows 0 in the profile's currency instead of
            // leaving the balance unset; the constructor passes the session balance through this
            // path.
            nearbyDriver = new Money(Long.valueOf(0L), ((ContactList) session().driverProfile).currency);
        }
        sendEvent(BalanceUpdateEvent.SET_BALANCE, nearbyDriver);
    }

    // ── View creation ─────────────────────────────────────────────────────────

    @Override
    public final ScreenModel createView(ViewHost viewHost) {
        // Binds the title, message and action label from PaymentStrings and an ARROW_LEFT back
        // icon, then wires the action button click and adds a screen handler before returning the
        // model.
        PaymentScreenModel screen = new PaymentScreenModel(viewHost, 0);
        PaymentStrings binder = screen.strings();
        PaymentWidgets widgets = (PaymentWidgets) screen.view;

        widgets.titleView.bind(binder.creditTitle());
        widgets.backIcon.bind(screen.icons.get("ARROW_LEFT"));
        widgets.messageView.bind(binder.creditMessage());
        widgets.actionLabel.bind(binder.creditAction());
        widgets.actionButton.bindClick(new ClickHandler(screen, 25));

        screen.addHandler(new ConsumerAdapter(new TaskConsumer(screen, 11), 8));
        return screen;
    }


}
