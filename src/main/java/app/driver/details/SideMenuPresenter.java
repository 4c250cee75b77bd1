/*
 * Runs the driver's side menu. A menu pick launches the matching screen on the driver main
 * presenter through the ActionRunner, or fetches a recommended release for the update entry, while
 * a hint-shown action counts displays of the ladder hint. injectDependencies must run first,
 * because onStart and createView use the collaborators it sets. onStart combines seven sources
 * into menu state: the resolver cache, payment events, config updates, order status, incoming
 * events, wallet events and a local signal. It also subscribes listeners to the session's text,
 * removal, order and state events. Every subscription and launch is kept in the scheduler.
 */
package app.driver.details;

import app.adapters.ActionAdapter;
import app.config.AnalyticsConfig;
import app.config.ConfigSource;
import app.context.AppContext;
import app.core.AppComponent;
import app.dispatch2.ScreenModel;
import app.doh.DohProvider;
import app.driver.bindings.ValueExtractor;
import app.events4.MenuToggleAction;
import app.events4.MenuToggleEvent;
import app.hints.HintStore;
import app.events.Action;
import app.mvi.ViewHost;
import app.payment2.PaymentSource;
import app.prefs.AnalyticsComponent;
import app.releases.Mode;
import app.releases.Repository;
import app.ride.state.ChatRepository;
import app.rx.Flow;
import app.rx.Stream;
import app.rx.StreamSource;
import app.rx.ValueListener;
import app.rx.adapt.ArrayCombiner;
import app.rx.bridge.SingletonHolder;
import app.rx.callbacks.ErrorCallback;
import app.rx.defaults.SchedulerHolder;
import app.rx.dispose.Subscription;
import app.rx.flow.MappedSource;
import app.rx.single.SingleTransform;
import app.rx.stream.CallbackObserver;
import app.rx.stream.StreamTransform;
import app.rx.subject.EventSubject;
import app.rx.subject.PendingValue;
import app.rx.subject.StateSubject;
import app.rx.subject.ValueSubject;
import app.screen.factory.NavigationConsumer;
import app.screen.factory.TopLevelScreenSupplier;
import app.session.SessionManager2;
import app.session.di.SessionComponents;
import Ng.PayoutStore;
import app.store.SettingsSource;
import app.telemetry.AssemblyHooks;
import app.telemetry.ModalCallbackAdapter;
import app.telemetry.ModalFunctionAdapter;
import app.ui.factory.ActionCallback;
import app.ui.factory.ActionRunner;
import app.ui.factory.ActionTarget;
import app.ui.menu.MenuPresenter;
import app.update.UpdateChecker;
import app.util.Guard;

import java.util.Objects;
import java.util.Optional;

public final class SideMenuPresenter extends BaseScreen {

    public ActionRunner interactor;
    public ChatRepository chatRepository;
    public HintStore hintStore;
    public SettingsSource settingsSource;
    public MenuPresenter menuScreen;
    public UpdateChecker updateChecker;
    /**
     * Every menu launch runs on this presenter rather than on the side menu itself.
     */
    public DriverMainPresenter driverParams;
    /**
     * Built from the session's order map values with a DeferredTaskRunner for this presenter; the
     * text and removal listeners of onStart are given it.
     */
    public final PayoutStore menuItems;
    /**
     * The seventh combineLatest source. onStart emits one value into it after all subscriptions
     * are made.
     */
    public final EventSubject pendingSignal;
    /**
     * Passed to the release repository when the update entry is picked.
     */
    public String countryCode;
    /**
     * While false, hint-shown actions leave the ladder hint counter untouched.
     */
    public boolean onboardingEnabled;

    public SideMenuPresenter(AppContext appContext) {
        super(appContext);
        SessionManager2 session = session();
        this.pendingSignal = new EventSubject();
        this.menuItems = new PayoutStore(session.orderMap.values(), new DeferredTaskRunner(this, 0));
        this.factory = new ActionPairFactory(10);
    }

    // ── Event handling ────────────────────────────────────────────────────────

    @Override
    public final void handleAction(Action event) {
        MenuToggleEvent menuEvent = (MenuToggleEvent) event;
        int kind = ((MenuToggleAction) menuEvent.kind).ordinal();
        Object payload = menuEvent.payload;
        // Kind 0 is a menu pick with a SideMenuItem payload. Every other kind returns after the
        // optional hint count.
        if (kind != 0) {
            // Counts how often the new-hint marker of the ladder menu item was shown, up to 10 times.
            if (kind == 1 && (Boolean) payload && this.onboardingEnabled) {
                HintStore hs = this.hintStore;
                AnalyticsComponent settings = ((AnalyticsConfig) hs.config).analytics;
                String rawCount = settings.store.read("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                // A stored value that is not a whole number makes parseInt throw
                // NumberFormatException.
                int count = (rawCount != null) ? Integer.parseInt(rawCount) : 0;
                if (count < 10) {
                    String next = String.valueOf(count + 1);
                    settings.store.write("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT", next);
                    // Writing to the store does not reach subscribers, so the key's listener, if
                    // any, gets the new string.
                    ValueListener l = (ValueSubject) settings.listeners.get("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                    if (l != null) {
                        l.onChange(Optional.ofNullable(next));
                    }
                }
            }
            return;
        }
        SideMenuItem item = (SideMenuItem) payload;
        // A null payload makes this switch throw NullPointerException. Each case runs the
        // interactor with driverParams, a TopLevelScreenSupplier and a callback, and keeps the
        // built subscription in the scheduler. NOTIFICATIONS takes a NavigationConsumer, LADDER an
        // ActionCallback and the rest an ActionTarget.
        switch (item) {
            case PROFILE: {
                ActionRunner r = this.interactor;
                DriverMainPresenter s1 = this.driverParams;
                this.scheduler.add(r.run(s1, new TopLevelScreenSupplier(r, 15), new ActionTarget(r, 27)).build());
                break;
            }
            case NOTIFICATIONS: {
                ActionRunner r = this.interactor;
                DriverMainPresenter s2 = this.driverParams;
                this.scheduler.add(r.run(s2, new TopLevelScreenSupplier(r, 0), new NavigationConsumer(r, 9)).build());
                break;
            }
            case LADDER: {
                ActionRunner r = this.interactor;
                DriverMainPresenter s3 = this.driverParams;
                this.scheduler.add(r.run(s3, new TopLevelScreenSupplier(r, 19), new ActionCallback(r, 1)).build());
                break;
            }
            case CREDIT: {
                ActionRunner r = this.interactor;
                DriverMainPresenter s4 = this.driverParams;
                this.scheduler.add(r.run(s4, new TopLevelScreenSupplier(r, 16), new ActionTarget(r, 28)).build());
                break;
            }
            case RECENT_JOBS: {
                ActionRunner r = this.interactor;
                DriverMainPresenter s5 = this.driverParams;
                this.scheduler.add(r.run(s5, new TopLevelScreenSupplier(r, 11), new ActionTarget(r, 21)).build());
                break;
            }
            case SETTINGS: {
                ActionRunner r = this.interactor;
                DriverMainPresenter s6 = this.driverParams;
                this.scheduler.add(r.run(s6, new TopLevelScreenSupplier(r, 12), new ActionTarget(r, 22)).build());
                break;
            }
            case FEEDBACK: {
                ActionRunner r = this.interactor;
                DriverMainPresenter s7 = this.driverParams;
                this.scheduler.add(r.run(s7, new TopLevelScreenSupplier(r, 13), new ActionTarget(r, 25)).build());
                break;
            }
            case UPDATE_AVAILABLE: {
                // Fetches the recommended release for countryCode from the app component's release
                // repository. UpdateCheckHandler takes the result and the main scheduler callback
                // takes errors.
                this.scheduler.add(((Repository) this.environment.component.repository.get())
                        .fetch(Mode.RECOMMENDED, this.countryCode)
                        .subscribe(new UpdateCheckHandler(0), SchedulerHolder.mainScheduler));
                break;
            }
            // All eight constants have a case, so this is reached only if the enum gains a
            // constant.
            default:
                break;
        }
    }

    @Override
    public final void injectDependencies() {
        // Sets every collaborator that onStart and createView need. The chat repository and the
        // settings source's config are stored without Guard.check.
        SessionComponents session = session().components;
        ActionRunner boundInteractor = session.screens.interactor();
        Guard.check(boundInteractor);
        this.interactor = boundInteractor;

        this.chatRepository = session.chatRepository();

        AppComponent sdk = session.sdk;

        AnalyticsConfig analyticsConfig = sdk.analyticsConfig();
        Guard.check(analyticsConfig);
        this.hintStore = new HintStore(analyticsConfig, 14);

        ConfigSource configService = (ConfigSource) sdk.configSource.get();
        this.settingsSource = new SettingsSource(configService, 20);

        ViewHost screenHub = sdk.viewHost();
        Guard.check(screenHub);
        // menuScreen is created once here, and createView returns it each time.
        this.menuScreen = new MenuPresenter(screenHub);

        DohProvider apiGateway = (DohProvider) session.root.dohProvider.get();
        Guard.check(apiGateway);
        this.updateChecker = new UpdateChecker(apiGateway);
    }

    @Override
    public final void onStart() {
        super.onStart();

        SessionManager2 sm = session();
        SessionManager2 session = session();

        // The cast holds because injectDependencies builds updateChecker with a DohProvider.
        StateSubject input1 = ((DohProvider) this.updateChecker.provider).resolver.cache;

        PaymentSource paymentService = (PaymentSource) this.chatRepository.source;
        ModalCallbackAdapter expiredMapper = new ModalCallbackAdapter(23);
        StateSubject paymentEvents = paymentService.events;
        // Payment events pass through a map step and a flatten step. The leading false gives this
        // source a value before any payment event arrives, and each value is then mapped by a
        // SideMenuStateHandler.
        Stream mappedPayments = AssemblyHooks.onStream(new MappedSource(paymentEvents, expiredMapper, 1));
        ActionAdapter expiredFlattener = new ActionAdapter(16);
        Stream flattenedPayments = AssemblyHooks.onStream(new StreamTransform(mappedPayments, expiredFlattener, 3));
        Boolean initial = Boolean.FALSE;
        Stream initialItem = Stream.just(initial);
        Objects.requireNonNull(initialItem, "other is null");
        Stream expiredComms = Stream.concat(initialItem, flattenedPayments).map(new SideMenuStateHandler(this, 4));

        StateSubject configUpdates = ((ConfigSource) this.settingsSource.source).updates;
        // Config updates also start with false, so flag state exists before the first update.
        Stream featureFlagChanges = Stream.concat(Stream.just(initial), configUpdates);

        Object orderStatus = session.orderStatus;
        OrderStatusMapper statusMapper = new OrderStatusMapper(0);
        // Order status and incoming events each start from an empty Optional until they emit.
        Stream backToFg = AssemblyHooks.onSingle(new SingleTransform(orderStatus, statusMapper, 1))
                .toStream()
                .withDefault(Optional.empty());

        ModalFunctionAdapter incomingMapper = new ModalFunctionAdapter(29);
        Object incomingEvents = session.incomingEvents;
        Stream activeDriverTask = AssemblyHooks.onStream(new StreamTransform(incomingEvents, incomingMapper, 3))
                .withDefault(Optional.empty());

        // The wallet stream starts from a value taken from the optional launch arguments, or from
        // an empty Optional when there are none.
        Optional walletDefault = optionalArgs().map(new ValueExtractor(9));
        Stream walletChanges = session.walletEvents.withDefault(walletDefault);

        SideMenuStateHandler stateCombiner = new SideMenuStateHandler(this, 0);
        // Each source is checked before the array is built, so a null one fails here with its
        // position in the message.
        Objects.requireNonNull(input1, "source1 is null");
        Objects.requireNonNull(expiredComms, "source2 is null");
        Objects.requireNonNull(featureFlagChanges, "source3 is null");
        Objects.requireNonNull(backToFg, "source4 is null");
        Objects.requireNonNull(activeDriverTask, "source5 is null");
        Objects.requireNonNull(walletChanges, "source6 is null");
        EventSubject input7 = this.pendingSignal;
        Objects.requireNonNull(input7, "source7 is null");
        StreamSource[] sources = {input1, expiredComms, featureFlagChanges, backToFg, activeDriverTask, walletChanges, input7};
        ArrayCombiner combiner = new ArrayCombiner(stateCombiner, 8);
        // Merges the seven sources with Flow.BUFFER_SIZE. One SideMenuStateHandler builds the
        // state through the combiner and another receives it in the observer.
        Stream menuState = Stream.combineLatest(Flow.BUFFER_SIZE, combiner, sources);

        ErrorCallback onError = SchedulerHolder.mainScheduler;
        CallbackObserver stateObserver = new CallbackObserver(new SideMenuStateHandler(this, 1), onError);
        menuState.subscribe(stateObserver);

        // The session relays are bridged into streams; text events and pending removals both reach
        // menuItems through PayoutStoreListener.
        Stream serverTextEvents = Stream.of(qh.RxBridge.observable(sm.serverTextEvents));
        PayoutStore store = this.menuItems;
        CallbackObserver textObserver = new CallbackObserver(new PayoutStoreListener(store, 0), onError);
        serverTextEvents.subscribe(textObserver);

        Stream pendingRemoval = Stream.of(qh.RxBridge.observable(sm.pendingRemoval));
        CallbackObserver removalObserver = new CallbackObserver(new PayoutStoreListener(store, 2), onError);
        pendingRemoval.subscribe(removalObserver);

        Stream orderEvents = Stream.of(qh.RxBridge.observable(sm.orderEvents));
        // Order events and state events each go to their own SideMenuStateHandler.
        CallbackObserver orderObserver = new CallbackObserver(new SideMenuStateHandler(this, 2), onError);
        orderEvents.subscribe(orderObserver);

        Stream stateEvents = Stream.of(qh.RxBridge.observable(sm.stateEvents));
        CallbackObserver stateEventsObserver = new CallbackObserver(new SideMenuStateHandler(this, 3), onError);
        stateEvents.subscribe(stateEventsObserver);

        Subscription[] subscriptions = {stateObserver, textObserver, removalObserver, orderObserver, stateEventsObserver};
        // The scheduler keeps all five observers, along with the menu launches and the release
        // fetch.
        this.scheduler.addAll(subscriptions);

        // Emitted after every observer is subscribed, so the combined stream, which has
        // pendingSignal as a source, receives this value.
        this.pendingSignal.emit(SingletonHolder.INSTANCE);
    }

    // ── View creation ─────────────────────────────────────────────────────────

    @Override
    public final ScreenModel createView(ViewHost viewHost) {
        // Returns the presenter made in injectDependencies, so it is null if injection has not
        // run.
        return this.menuScreen;
    }
}
