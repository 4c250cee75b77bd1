package app.processor;

import app.logging.Logger2;
import app.work2.BaseScreen;
import connection.ConnectionSession;
import connection.ConnectionState;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The running session as its plugins, flows and controllers see it: the link to the dispatch
 * server, the log, who listens for the app going to the foreground, and the screens kept by
 * controller id (a modal's screen waits as pendingScreen until it takes slot 0).
 */
public class Processor extends app.processing.ProcessorHolder {
    public final Logger2 log = Logger2.forClass(Processor.class);
    public final ConnectionSession listenerSet;
    public final Set<Object> foregroundListeners = new LinkedHashSet<>();
    public final Map<Integer, BaseScreen> controllers = new HashMap<>();
    public BaseScreen pendingScreen;
    /** The link's state as its listeners see it (whether a server is connected); set with the link. */
    public ConnectionState hub;
    /** The session's bindings the processor hands out (the package checker). */
    public final Component component = new Component();
    /** The same bindings, as the plugins read them. */
    public final Component components = component;
    /** The session's streams the plugins observe. */
    public final Core core = new Core();
    /** Whether the app is in the foreground. */
    public final AppState appState = new AppState();

    /** The app's context, its preferences and its sign-in context; set by whoever builds the session. */
    public android.content.Context context;
    public app.storage.KeyValueStore prefs;
    public app.context.AppContext appContext;
    /** Asks for the location permission (request() runs the asking step a screen has set). */
    public final PermissionRequest scheduler = new PermissionRequest();

    public Processor(ConnectionSession listenerSet) {
        this.listenerSet = listenerSet;
    }

    /** Logs the driver out (the profile screen's confirmed logout). */
    public void subscribeLocation() {
        appContext.logout();
    }

    /** The step that asks the system for the location permission. */
    public static final class PermissionRequest {
        public Runnable step;

        public void request() {
            step.run();
        }
    }

    /** The screen kept under this controller id, null if none. */
    public BaseScreen getController(int controllerId) {
        return controllers.get(controllerId);
    }

    /** The processor's bindings, set by whoever builds the session. */
    public static final class Component {
        /** The location policy's text, shown until the driver accepts it. */
        public javax.inject.Provider<?> locationPolicyText;
        public javax.inject.Provider<?> packageCheckerProvider;
        /** Sets the crash reports' custom keys. */
        public javax.inject.Provider<?> crashKeysRecorder;
    }

    /** The session's streams: locations, session (driver) states, online flags, order and booking status events. */
    public static final class Core {
        public final LocationTracker locationTracker = new LocationTracker();
        public final StateSource sessionStateSource = new StateSource();
        public final StateSource onlineEvents = new StateSource();
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> orderEvents = io.reactivex.rxjava3.subjects.PublishSubject.create();
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> statusEvents = io.reactivex.rxjava3.subjects.PublishSubject.create();
        /** The offers the dispatch server pushes (order.OrderSource), and the provider of their stream. */
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> offers = io.reactivex.rxjava3.subjects.PublishSubject.create();
        public final javax.inject.Provider<Object> mapSupplier = () -> (app.map.view.MapProvider) () -> app.stream.Pipeline.from(offers);
    }

    /** The driver's locations as they come. */
    public static final class LocationTracker {
        public final app.rx.subject.EventSubject locations = new app.rx.subject.EventSubject();
    }

    /** The app came to the foreground or left it: each foreground listener hears the change. */
    public void setForeground(boolean isForeground) {
        if (appState.isForeground == isForeground) {
            return;
        }
        appState.isForeground = isForeground;
        for (Object listener : new java.util.ArrayList<>(foregroundListeners)) {
            ((app.plugin.ForegroundChangeListener) listener).onForegroundChanged(isForeground);
        }
    }

    /** A state that observers get at once and on each change. */
    public static final class StateSource {
        public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

        public io.reactivex.rxjava3.core.Observable<Object> observe() {
            return subject;
        }
    }

    /** Whether the app is in the foreground. */
    public static final class AppState {
        public boolean isForeground;
    }
}
