package client;

import app.logging.Logger2;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.Supplier;
import platform.SystemChange;

/**
 * The dispatch client: its context (events, time formatting), session, channels, device info,
 * connector and reconnect manager.
 */
public final class ClientManager {
    public final Logger2 logger = Logger2.forClass(ClientManager.class);
    public final ClientContext context;
    public final SyncState syncState = new SyncState();
    public final EventTarget session;
    public final ChangeListeners changeListeners = new ChangeListeners();
    public final Map<String, Channel> channels = new ConcurrentHashMap<>();
    public final Connector connector;
    private final DeviceInfo deviceInfo;
    private final ReconnectManager reconnectManager;

    public ClientManager(ClientContext context, EventTarget session, DeviceInfo deviceInfo, Connector connector, ReconnectManager reconnectManager) {
        this.context = context;
        this.session = session;
        this.deviceInfo = deviceInfo;
        this.connector = connector;
        this.reconnectManager = reconnectManager;
    }

    public DeviceInfo deviceInfo() {
        return deviceInfo;
    }

    public ReconnectManager reconnectManager() {
        return reconnectManager;
    }

    /** Receives client events. */
    public interface EventTarget {
        void onEvent(Object event);
    }

    /** The client's context: where events go and how times are formatted. */
    public static final class ClientContext implements EventTarget {
        public final Formatter formatter = new Formatter();
        public final Supplier<Locale> localeProvider;
        public final Consumer<Object> events;

        public ClientContext(Supplier<Locale> localeProvider, Consumer<Object> events) {
            this.localeProvider = localeProvider;
            this.events = events;
        }

        @Override
        public void onEvent(Object event) {
            events.accept(event);
        }
    }

    /** Formats times: locale, 12/24 hour format and the format built from them. */
    public static final class Formatter {
        public volatile Locale locale = Locale.getDefault();
        public volatile Object timeFormat;
        public volatile Object cachedFormat;

        public void setLocale(Locale locale) {
            this.locale = locale;
            cachedFormat = null;
        }
    }

    /** Whether clock sync runs. */
    public static final class SyncState {
        public final AtomicBoolean enabled = new AtomicBoolean(true);
    }

    /** Listeners of system changes. */
    public static final class ChangeListeners {
        private final CopyOnWriteArrayList<Consumer<SystemChange>> listeners = new CopyOnWriteArrayList<>();

        public void dispatch(SystemChange change) {
            for (Consumer<SystemChange> listener : listeners) {
                listener.accept(change);
            }
        }
    }

    /** A channel of the client; disposed ones get no more changes. */
    public interface Channel {
        boolean isDisposed();

        void onSystemChange(SystemChange change);
    }

    /** What the device says about its network and time format. */
    public interface DeviceInfo {
        boolean isNetworkConnected();

        Object timeFormat();
    }

    /** Connects the client; with autoConnect it connects when the network returns. */
    public static final class Connector {
        public final boolean autoConnect;
        public final ConnectScheduler scheduler;

        public Connector(boolean autoConnect, ConnectScheduler scheduler) {
            this.autoConnect = autoConnect;
            this.scheduler = scheduler;
        }
    }

    /** Pending connect attempts. */
    public static final class ConnectScheduler {
        public final java.util.List<Long> tasks = new CopyOnWriteArrayList<>();
        public final Runnable connect;
        private final java.util.concurrent.ScheduledExecutorService executor;

        public ConnectScheduler(Runnable connect, java.util.concurrent.ScheduledExecutorService executor) {
            this.connect = connect;
            this.executor = executor;
        }

        public void schedule(long delayMillis) {
            Long task = delayMillis;
            tasks.add(task);
            executor.schedule(() -> {
                tasks.remove(task);
                connect.run();
            }, delayMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Reconnects the client's session. */
    public interface ReconnectManager {
        void reconnect();
    }
}
