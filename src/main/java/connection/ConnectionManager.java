/*
 * Coordinates dialing for a set of server URLs. scheduleDial either posts dialRunnable after a
 * backoff delay or, when the delay is zero, creates and connects a Connection for each URL not
 * already in the connections map. The map, the started, succeeded and stopped flags, and
 * dialAttempt are shared state that Connection reads and writes as connections verify or close.
 * Connection.close feeds the next delay back through scheduleDial. The description of the last
 * verified URL, kept in storage, can narrow a dial to that one URL.
 */
package connection;

import tasks.DelegatingRunnable;
import data.ClientFactory;
import app.dispatch2.StateSupplier;
import app.dispatch3.CallbackDispatcher;
import app.pipeline.RemoteConfig;
import config.ConnectionOwner;
import endpoints.EndpointConfig;
import logging.Logger2;
import servers.ConnectionConfig;
import servers.Registry;
import servers.ServerUrl;
import services.ServiceHolder;
import storage.Preferences;
import text.StringUtils;
import handlers.MainHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionManager {
    public final ConnectionEnvironment environment;
    public final ClientFactory clientFactory;
    public final StateSupplier statePublisher;
    public final MainHandler handler;
    public final Preferences storage;
    public final RemoteConfig featureFlags;
    public final ServiceHolder holder;
    /**
     * Keyed by ServerUrl; holds each Connection from its creation until its close.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();
    public final DelegatingRunnable dialRunnable;

    public EndpointConfig config;
    public CallbackDispatcher callbackDispatcher;
    public final Logger2 log = Logger2.getLogger(ConnectionManager.class);
    public boolean started;
    /**
     * True once any connection has verified; reset when a zero-delay dial starts with no
     * connections.
     */
    public boolean succeeded;
    public boolean stopped;
    /**
     * Index into dialDelays, advanced and clamped by Connection.close.
     */
    public int dialAttempt;
    public static final long idleTimeout = 30000L;
    public static final long idleCheckInterval = ConnectionConfig.DEFAULT.pingInterval;
    /**
     * Backoff in ms by attempt: 0, 1 s, 3 s, 5 s, then 10 s for every later attempt.
     */
    public static final long[] dialDelays = new long[]{0L, 1000L, 3000L, 5000L, 10000L};


    public ConnectionManager(ConnectionEnvironment environment, ClientFactory clientFactory, StateSupplier statePublisher, MainHandler handler, Preferences storage, RemoteConfig featureFlags, ServiceHolder holder) {
        this.environment = environment;
        this.clientFactory = clientFactory;
        this.statePublisher = statePublisher;
        this.handler = handler;
        this.storage = storage;
        this.featureFlags = featureFlags;
        this.holder = holder;
        this.dialRunnable = new DelegatingRunnable(this, 19);
        environment.initialize();
    }

    /**
     * Does nothing until config is set. Any pending dial is cancelled first, so at most one is
     * queued, and once stopped is set nothing new is scheduled.
     */
    public final void scheduleDial(long delay) {
        if (config != null) {

            MainHandler handler = this.handler;
            DelegatingRunnable dialRunnable = this.dialRunnable;
            handler.removeCallbacks(dialRunnable);

            if (!this.stopped) {
                Logger2 log = this.log;
                // A non-zero delay is recorded on the listener state and passed to each listener;
                // the dial itself is then deferred to dialRunnable.
                if (delay != 0) {
                    CallbackDispatcher callback = this.callbackDispatcher;
                    if (callback != null) {
                        ConnectionState services = (ConnectionState) callback.target;
                        services.nextDialDelay = delay;
                        Iterator it = services.listeners.iterator();
                        while (it.hasNext()) {
                            ConnectionListener service = (ConnectionListener) it.next();
                            service.onDialScheduled(delay);
                        }
                    }
                    log.info("Next dial in {} ms.", delay);
                    handler.postDelayed(dialRunnable, delay);
                    return;
                }


                ConcurrentHashMap connections = this.connections;
                if (connections.isEmpty()) {
                    this.succeeded = false;
                }

                ServerUrl[] urls = ((Registry) config.registry).urls;
                if (urls.length == 0) {
                    log.error("No urls provided for connection.");
                    return;
                }
                String urlss = StringUtils.join(Arrays.asList(urls), ", ", new ViewFieldFunction(0));
                log.debug("Starting dial with available urls: " + urlss + ".");

                // Reads the remote flag, with true as the fallback passed to getBoolean.
                boolean preference = ConnectionOwner.getBoolean(this.featureFlags.source.getValue("enable_single_connection_probe_on_saved_url"), true);

                if (preference) {
                    String savedUrl = this.storage.getString("succeededServerUrlDescription");
                    if (savedUrl != null) {
                        // When the saved description matches a URL, only that URL is dialed. The
                        // method returns even if that URL is already connecting. An unmatched
                        // description falls through to dialing all URLs.
                        for (ServerUrl url : urls) {
                            if (url.toString().equals(savedUrl)) {
                                if (!connections.containsKey(url)) {
                                    Connection connection = new Connection(this, url);
                                    connections.put(url, connection);
                                    connection.connect();
                                }
                                return;
                            }
                        }
                    }
                }

                // All new connections go into the map before any of them connects. Close redials
                // only when the map is empty, so an early failure still finds the others there.
                ArrayList list = new ArrayList(urls.length);
                for (ServerUrl url : urls) {
                    if (!connections.containsKey(url)) {
                        Connection connection = new Connection(this, url);
                        connections.put(url, connection);
                        list.add(connection);
                    }
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Connection connection = (Connection) iterator.next();
                    connection.connect();
                }
            }
        }
    }
}
