package Q7;

import app.context.AppContext;
import app.presentation.Presenter;
import app.session.SessionManager2;
import app.session.di.SessionComponents;
import app.view.UiEvent;
import app.view.ViewContext;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Optional;
import java.util.function.BiFunction;

/**
 * The base of the driver's detail screens (app.driver.details.BaseScreen extends it), kept under
 * its obfuscated name. It is one of the screens the screen suppliers open (app.screen.BaseScreen,
 * so a work2 screen too): what it shows goes to its view as state keyed by an enum, and its
 * subscriptions live from start (H) to stop (G). The obfuscated screens call its members by short
 * names (y, b, C, G, H, B, o, f, p, q); the rewritten presenters call the same members by
 * readable names, so each hook stands here under every name a subclass overrides, and dispatch,
 * createViewFor and initDependencies hand the event, the view host and the components to all of
 * them (the ones a screen does not override do nothing).
 */
public abstract class a_2 extends app.screen.BaseScreen implements app.screens.EventScreen {
    /** The screen's subscriptions, under the names its subclasses use. */
    public final rh.b_2 b = subscriptions;
    public final rh.b_2 disposables = subscriptions;
    public final rh.b_2 scheduler = subscriptions;
    public final rh.b_2 jobScheduler = subscriptions;
    /** The runner the order screens take from their components. */
    public Object actionHandler;
    public final logging.Logger2 logger = logging.Logger2.forClass(getClass());
    /** Makes the pairs (action, value) the view hands back, for the screen's kind. */
    public BiFunction actionFactory;
    /** The main thread's handler, on which the offer screens time their updates. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public Object screenOptions;
    public Object behavior;
    /** What the screen was opened with, if anything. */
    public Object args;
    public Object createdView;
    public boolean started;
    /** The maker of the view's events, under the names the top-up and chat screens set it. */
    public Object queue;
    /** The screen's event factory, under the name the top-up screen sets it by. */
    public Object viewState;
    public Object viewModelFactory;
    /** The maker of the view's events, as the obfuscated screens set it. */
    public Object F;

    /** The app context the screen was made in, under the name the side menu reads it. */
    public final AppContext environment = hub;

    /** What the screen knows of the app: the driver's profile (its name, the session's account's when the screen takes its components). */
    public final AppState appState = new AppState();

    public static final class AppState {
        public final Profile profile = new Profile();
    }

    public static final class Profile {
        public final java.util.concurrent.atomic.AtomicReference<String> driverName = new java.util.concurrent.atomic.AtomicReference<>();
    }

    /** What the screen hands its helpers: the main thread's handler. */
    public final Dependencies dependencies = new Dependencies();

    public static final class Dependencies {
        private handlers.MainHandler mainHandler;
        /** The factories of the offer screens' entry views (set from the session's components). */
        public final Presenters presenters = new Presenters();

        public handlers.MainHandler mainHandler() {
            if (mainHandler == null) {
                mainHandler = new handlers.MainHandler();
            }
            return mainHandler;
        }
    }

    /** The session's makers of the offer screens' entry views: the instant offer's and the pre-order offer's. */
    public static final class Presenters {
        public Object dependencyFactory;
        public Object prePresenterFactory;
    }

    /** Whether the screen is shown (true) or hidden (false), as it changes. */
    public final Qh.h_2 screenEvents = new Qh.h_2();
    /** How the screen writes times, and the writer. */
    public final Preferences preferences = new Preferences();
    public final app.format.ClockFormatter timeFormatter = new app.format.ClockFormatter(preferences.formatSettings);
    /** How the screen's map shows an order's stops (mode). */
    public final StopsSettings settings = new StopsSettings();

    public static final class Preferences {
        public final app.domain.FormatSettings formatSettings = new app.domain.FormatSettings();
    }

    public static final class StopsSettings {
        public Object mode;
    }

    /** The session's components, from the start (some screens read them while they are built). */
    public final SessionComponents components;

    /** The message the screen shows and where its settings and state are kept (the time screens). */
    public app.ride.state.ChatRepository repository = newRepository();
    private final InputView inputView = new InputView();

    /** Whether the screen's remotely switched feature is on; activate turns it on with its controller and timer. */
    public boolean active;
    public final FeatureRun controller = new FeatureRun();
    public final FeatureRun timer = new FeatureRun();

    public void activate() {
        active = true;
        controller.running = true;
        timer.running = true;
    }

    /** A part of the feature that runs while it is on. */
    public static final class FeatureRun {
        public boolean running;

        public void stop() {
            running = false;
        }

        public void cancel() {
            running = false;
        }
    }

    /** The screen's view as its suppliers read it. */
    public InputView getView() {
        return inputView;
    }

    private static app.ride.state.ChatRepository newRepository() {
        app.ride.state.ChatRepository repository = new app.ride.state.ChatRepository();
        repository.settings = new app.store.SettingsStore();
        repository.state = new app.store.StateStore();
        return repository;
    }

    /** What the driver enters on the screen's view, the latest replayed. */
    public static class InputView {
        public final Qh.b_2<Object> inputSubject = Qh.b_2.E();
        /** The view's events, as the payout setup screen's supplier watches them. */
        public final Qh.b_2<Object> clickSubject = Qh.b_2.E();
    }

    /** The obfuscated screens' names for the flow context (E), the texts (d), the dialogs (w.w) and the started check (D). */
    public final AppContext E;
    public final Ad.a_2 d;
    public final DialogHost w = new DialogHost(dialogs);
    public final StartedCheck D = screen -> screen.started;

    public static final class DialogHost {
        public final app.work2.DialogController w;

        DialogHost(app.work2.DialogController dialogs) {
            this.w = dialogs;
        }
    }

    public interface StartedCheck {
        boolean a(a_2 screen);
    }

    /** Whether the screen's session is connected to the dispatch server (it has signalled online). */
    public final ConnectionCheck connectionChecker = screen -> Boolean.TRUE.equals(screen.session().onlineEvents.G());

    public interface ConnectionCheck {
        boolean isConnected(a_2 screen);
    }

    public a_2(AppContext context) {
        super(context);
        this.components = (SessionComponents) context.sessionComponents;
        this.processor = components == null || components.appComponent == null || components.appComponent.processorProvider == null
                ? null : (app.processor.Processor) components.appComponent.processorProvider.get();
        this.E = context;
        this.d = context.screenSession.k;
        if (components != null) {
            dependencies.presenters.dependencyFactory = components.presenterFactory;
            dependencies.presenters.prePresenterFactory = components.originsAdapter;
            // The offer screens' and the order screen's constructors already use what they bind
            // (their offer service; the order source), and the order card's and the credit screen's
            // what they are injected with (the card's order actions take its registry holder).
            injectComponents(components);
            injected = true;
            bindComponents(components);
            attach(components);
        }
    }

    /** The screen this one opened last, when it is one of the obfuscated screens. */
    public final l v() {
        return pendingChild instanceof l ? (l) pendingChild : null;
    }

    /** The running session's processor, from the session's graph (null while there is none). */
    public final app.processor.Processor processor;

    public final SessionManager2 session() {
        return (SessionManager2) hub.sessionManager;
    }

    public final SessionManager2 getSession() {
        return session();
    }

    public final SessionManager2 getComponent() {
        return session();
    }

    public final SessionManager2 dataManager() {
        return session();
    }

    public final SessionManager2 getSessionState() {
        return session();
    }

    public final SessionManager2 getScreenState() {
        return session();
    }

    /** The session as the obfuscated screens read it. */
    public final gd.i_2 y() {
        return hub.screenSession;
    }

    public final Optional optionalArgs() {
        return Optional.ofNullable(args);
    }

    public final boolean isActive() {
        return started;
    }

    /** publish, under the obfuscated screens' names. */
    public final void q(Enum key, Object value) {
        publish(key, value);
    }

    public final void p(Enum key) {
        publish(key, null);
    }

    public final void show(Enum key, Object value) {
        publish(key, value);
    }

    public final void postState(Enum key, Object value) {
        publish(key, value);
    }

    public final void send(Enum key) {
        publish(key, null);
    }

    public final void sendEventWithData(Enum key, Object value) {
        publish(key, value);
    }

    public final void close() {
        finish();
    }

    /**
     * The order shown has changed beyond this screen (cancelled, finished): the screen is left, so
     * the screen the order's new state calls for is shown.
     */
    @Override
    public void reloadOrder() {
        finish();
    }

    public final void f() {
        finish();
    }

    public final void navigateBack() {
        finish();
    }

    public final void goBack() {
        finish();
    }

    /** The session's components, as the wallet screens ask for them. */
    public final SessionComponents component() {
        return components;
    }

    /** Shows a one-off key with no value (publish). */
    public final void dispatch(Enum key) {
        publish(key, null);
    }

    // Start and stop.

    /** Starts the screen: the hooks its subclasses override under the names they use. */
    public void H() {
        started = true;
        subscriptions.add(hub.deviceChanges.subscribe(event -> M((Object) event)));
        onStart();
        onAttach();
        onShow();
        onEnter();
        onShown();
        subscribe();
        onResume();
    }

    /** Stops the screen, drops what it subscribed to while started and detaches its view (the time screen's ticks stop then). */
    public void G() {
        started = false;
        onStop();
        onDetach();
        onHidden();
        subscriptions.e();
        if (createdView instanceof base.BasePresenter) {
            ((base.BasePresenter) createdView).detach();
        }
        if (createdView instanceof Overlay) {
            ((Overlay) createdView).detach();
        }
    }

    /** A view laid over its activity's window (the credit screen's, send credit's form): it leaves as its screen stops. */
    public interface Overlay {
        void detach();
    }

    public void onStart() {
    }

    public void onAttach() {
    }

    public void onShow() {
    }

    public void onShown() {
        screenEvents.e(Boolean.TRUE);
    }

    public void onEnter() {
    }

    public void subscribe() {
    }

    public void onStop() {
    }

    public void onDetach() {
    }

    public void onHidden() {
        screenEvents.e(Boolean.FALSE);
    }

    public void onResume() {
    }

    // Components.

    /** Whether the screen took its injected parts while it was made (their readers ran then). */
    public boolean injected;

    /** The obfuscated screens take their components here. */
    public void C() {
    }

    @Override
    public void initDependencies() {
        C();
        SessionComponents components = this.components;
        inject(components);
        onComponentsReady(components);
        if (!injected) {
            injectComponents(components);
        }
        createRoot(components);
        bindComponents(components);
        attach(components);
        injectDependencies();
        inject();
        if (hub.sessionManager != null) {
            // The driver's name, as the session's account has it (the pre-orders' calendar entries are titled by it).
            appState.profile.driverName.set(session().account != null ? session().account.displayName() : null);
            onScopeReady(new app.scope.ScopeFactory(session().radius));
        }
    }

    /** The session's scope (radius settings) is ready for the screen's parts. */
    public void onScopeReady(app.scope.ScopeFactory scope) {
    }

    /** Who hears what the view hands the screen beside its events (a value the event hooks do not take). */
    public final java.util.List<app.dispatch2.Dispatcher> viewCallbacks = new java.util.ArrayList<>();

    public void inject(SessionComponents components) {
    }

    public void inject() {
    }

    public void onComponentsReady(SessionComponents components) {
    }

    public void injectComponents(SessionComponents components) {
    }

    public void createRoot(SessionComponents components) {
    }

    public void bindComponents(SessionComponents components) {
    }

    public void attach(SessionComponents components) {
    }

    public void injectDependencies() {
    }

    // Events from the view.

    @Override
    public void onEvent(UiEvent event) {
        inputView.clickSubject.e(event);
        dispatch(event);
    }

    /** Hands what the view sent to each event hook that takes its type. */
    public void dispatch(Object event) {
        if (!(event instanceof u8.b_2 || event instanceof app.ui.Action || event instanceof app.events.Action
                || event instanceof app.mvp.Action || event instanceof base.Action || event instanceof screens.ScreenEvent)) {
            for (app.dispatch2.Dispatcher callback : viewCallbacks) {
                callback.dispatch(event);
            }
            return;
        }
        if (event instanceof u8.b_2) {
            B((u8.b_2) event);
        }
        if (event instanceof app.ui.Action) {
            handleEvent((app.ui.Action) event);
            handleAction((app.ui.Action) event);
            onEvent((app.ui.Action) event);
        }
        if (event instanceof app.events.Action) {
            onEvent((app.events.Action) event);
            try {
                handleEvent((app.events.Action) event);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            handleAction((app.events.Action) event);
        }
        if (event instanceof app.mvp.Action) {
            onAction((app.mvp.Action) event);
            // The offer screens take the view's actions as app.base.Action and, by type and payload, as app.ui.actions.Action.
            if (event instanceof app.events.Action) {
                onAction((app.base.Action) event);
                handleAction(new app.ui.actions.Action(((app.events.Action) event).type, ((app.events.Action) event).payload));
            }
            onEvent((app.mvp.Action) event);
        }
        if (event instanceof base.Action) {
            handleAction((base.Action) event);
            onEvent((base.Action) event);
        }
        if (event instanceof screens.ScreenEvent) {
            handleEvent((screens.ScreenEvent) event);
            onEvent((screens.ScreenEvent) event);
        }
    }

    public void B(u8.b_2 event) {
    }

    public void handleEvent(app.ui.Action action) {
    }

    public void handleEvent(app.events.Action action) throws IOException {
    }

    public void handleEvent(screens.ScreenEvent event) {
    }

    public void handleAction(app.ui.Action action) {
    }

    public void handleAction(app.events.Action action) {
    }

    public void handleAction(base.Action action) {
    }

    public void onAction(app.mvp.Action action) {
    }

    /** The offer screens' hooks: an action of the view, and a dialog's button or item picked. */
    public void onAction(app.base.Action action) {
    }

    public void onPositiveClick(app.dialogs.DialogButton button) {
    }

    public void onNegativeClick(app.dialogs.DialogButton button) {
    }

    public void onPositiveButton(app.dialogs.DialogItem item) {
    }

    public void onNegativeButton(app.dialogs.DialogItem item) {
    }

    public void handlePositive(app.booking.ScreenActionType type) {
    }

    public void handleNegative(app.booking.ScreenActionType type) {
    }

    /** Runs before an offer screen tells the driver the offer has gone. */
    public void beforeDisposedNotice() {
    }

    /** Shows a one-off notice with no value (publish). */
    public final void notifyEvent(Enum key) {
        publish(key, null);
    }

    /** publish, under the name the offer screens use. */
    public final void post(Enum key, Object value) {
        publish(key, value);
    }

    /** The runner an offer screen takes from its components. */
    public app.ui.factory.ActionRunner actionRunner;
    /** The map panel an offer screen shows under the offer. */
    public final app.display.OfferDisplay display = new app.display.OfferDisplay();

    /** A change of the session's settings, as the offer screens hear it. */
    public void onSettingChanged(app.driver.services.ConnectionEvent event) {
    }

    public void handleAction(app.ui.actions.Action action) {
    }

    /** The presenter of the offer screens' entry view; none by default. */
    public Object createEntryView(app.ui.actions.ViewHost host) {
        return null;
    }

    public void onEvent(app.mvp.Action action) {
    }

    public void onEvent(base.Action action) {
    }

    /** A view's action (a tap) is one of the view's events too, as the payout setup screen's supplier watches them. */
    public void onEvent(app.events.Action action) {
        inputView.clickSubject.e(app.rx.bridge.SingletonHolder.INSTANCE);
    }

    public void onEvent(screens.ScreenEvent event) {
    }

    public void onEvent(app.ui.Action event) {
    }

    public void onStateChange(app.state.StateEvent event) {
    }

    /** A setting the screen shows changed (the time zone...). */
    public void onSettingChanged(storage.PreferenceKey key) {
    }

    /** An event of the session (connectivity, location providers...) while the screen is started. */
    public void M(Object event) {
        if (event instanceof app.state.Message) {
            onMessage((app.state.Message) event);
        }
        if (event instanceof app.driver.services.ConnectionEvent) {
            // A device change is a message of the session too: the turn-on location screen checks again on each.
            onMessage(new app.state.Message(event));
            M((app.driver.services.ConnectionEvent) event);
            onSettingsEvent((app.driver.services.ConnectionEvent) event);
            onSettingChanged((app.driver.services.ConnectionEvent) event);
            // The job history takes the time-zone change as the setting it names (storage.PreferenceKey).
            if (event == app.driver.services.ConnectionEvent.TIMEZONE) {
                onSettingChanged(storage.PreferenceKey.TIMEZONE);
            }
        }
    }

    public void M(app.driver.services.ConnectionEvent event) {
    }

    /** A dialog of this screen was answered: the obfuscated screens' hook N hears it too. */
    @Override
    public void onDialogResult(String dialogName, app.dialogs.DialogButton button, app.dialogs.DialogExtras extras) {
        super.onDialogResult(dialogName, button, extras);
        N(dialogName, button, extras);
    }

    public void N(String tag, app.dialogs.DialogButton button, app.dialogs.DialogExtras extras) {
    }

    /** A message of the session while the screen is started. */
    public void onMessage(app.state.Message message) {
    }

    /** Who listens to the screen's item events (order screens register their workers here). */
    public final app.util.UpdateRegistry eventBus = new app.util.UpdateRegistry();
    /** Who hears the screen's checks (the location screen's policy checks), under that name. */
    public final app.util.UpdateRegistry subscriber = eventBus;

    /** A shown item changed, was cancelled, removed or came in. */
    public void onUpdate(app.updates.ScreenUpdate update) {
    }

    public void onCancel(app.updates.ScreenUpdate update) {
    }

    public void onRemoved(app.updates.ScreenEvent event) {
    }

    public void onIncoming(app.updates.ScreenEvent event) {
    }

    /** A change of the session's settings (such as the time zone). */
    public void onSettingsEvent(app.driver.services.ConnectionEvent event) {
    }

    // The view.

    /** Builds the screen's view on host with the hook that takes the host's type. */
    public Object createViewFor(Object host) {
        Object made = null;
        if (host instanceof u8.c_2) {
            made = o((u8.c_2) host);
        }
        if (made == null && host instanceof mvp.PresenterContext) {
            made = createView((mvp.PresenterContext) host);
        }
        if (made == null && host instanceof app.ui.ViewHost) {
            made = createView((app.ui.ViewHost) host);
            if (made == null) {
                made = createViewModel((app.ui.ViewHost) host);
            }
        }
        if (made == null && host instanceof app.mvi.ViewHost) {
            app.mvi.ViewHost viewHost = (app.mvi.ViewHost) host;
            made = createView(viewHost);
            if (made == null) {
                made = bindView(viewHost);
            }
            if (made == null) {
                made = buildViewModel(viewHost);
            }
            if (made == null) {
                made = createDispatcher(viewHost);
            }
        }
        if (made == null && host instanceof base.ViewHost) {
            made = createView((base.ViewHost) host);
        }
        if (made == null && host instanceof ViewContext) {
            made = createView((ViewContext) host);
        }
        // The offer screens' entry view: the presenter their session factory makes, bound to the screen.
        if (made == null && host instanceof ViewContext) {
            made = createEntryView(null);
            if (made instanceof app.booking.BasePresenter) {
                ((app.booking.BasePresenter) made).attach(this);
            }
        }
        createdView = made;
        return made;
    }

    @Override
    public Presenter createPresenter(ViewContext viewContext) {
        Object made = createViewFor(viewContext);
        return made instanceof Presenter ? (Presenter) made : null;
    }

    public F8.k o(u8.c_2 parent) {
        return null;
    }

    public Object createView(mvp.PresenterContext host) {
        return null;
    }

    public Object createView(app.ui.ViewHost host) {
        return null;
    }

    public Object createViewModel(app.ui.ViewHost host) {
        return null;
    }

    public Object createView(app.mvi.ViewHost host) {
        return null;
    }

    public Object createView(base.ViewHost host) {
        return null;
    }

    public Object createView(ViewContext viewContext) {
        return null;
    }

    public Object createDispatcher(app.mvi.ViewHost host) {
        return null;
    }

    public Object bindView(app.mvi.ViewHost host) {
        return null;
    }

    public Object buildViewModel(app.mvi.ViewHost host) {
        return null;
    }
}
