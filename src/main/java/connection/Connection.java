/*
 * Manages one dial to a single server URL. connect opens the transport through the manager's
 * environment and starts run as a watchdog on the main handler. onVerified promotes this
 * connection as the live one and closes the others. close tears it down, removes it from the
 * manager's shared connections map and, when that map is left empty, schedules the next dial with
 * a backoff. The closed and verified flags gate every later step, and isCurrent filters transport
 * events so that only this connection's own open transport is acted on.
 */
package connection;

import app.driver3.EventSupplier;

import messages.PingMessage;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import app.dispatch3.CallbackDispatcher;
import app.threeds.DefaultScheduler;
import app.ride.state.ConditionPredicate;
import logging.Logger2;
import protocol.ClientState;
import reactive.Completable;
import schedulers.SchedulerHolder;
import scheduling.ScheduledSource;
import servers.ServerUrl;
import services.ServiceHolder;
import app.telemetry.ByteUtils;
import handlers.MainHandler;

public final class Connection implements Runnable {
    public final ConnectionManager manager;
    public final ServerUrl url;
    public final ConnectionSource transport;
    /**
     * Set once by close and never cleared; run and isCurrent stop acting on the connection once it
     * is set.
     */
    public boolean closed;
    /**
     * Last activity time seen by run; a change clears idle.
     */
    public long lastTimestamp;
    /**
     * True once run has sent a ping and seen no newer activity since; the next overdue check then
     * closes or keeps the connection.
     */
    public boolean idle;
    /**
     * Wall-clock ms when onVerified ran; close resets the dial backoff if the connection lived
     * more than 10 s past it.
     */
    public long verifiedAt;
    public boolean verified;


    public Connection(ConnectionManager manager, ServerUrl url) {
        this.manager = manager;
        this.url = url;
        this.transport = new ConnectionSource(this, manager.clientFactory, url.settings);
    }

    /**
     * Returns true only when the event came from this connection's own transport and close has not
     * run; otherwise the stray source is disconnected so it stops delivering. str names the event
     * for the log.
     */
    public final boolean isCurrent(ConnectionSource connection, String str) {
        if (this.transport != connection) {
            this.manager.log.warn("{} event received from connection {} while caller is for another connection {}.", str, connection, this.transport);
            connection.disconnect();
            return false;
        }
        if (this.closed) {
            connection.disconnect();
            return false;
        }
        return true;
    }

    /**
     * A second call returns a fresh EventSupplier and does nothing else.
     */
    public final Supplier close() {
        Supplier supplier = new EventSupplier(20);
        if (this.closed) {
            return supplier;
        }
        ConnectionManager connectionManager = this.manager;
        Runnable runnable = this;
        // Drops any pending run so the idle watchdog stops with the connection.
        connectionManager.handler.removeCallbacks(runnable);
        // Set before disconnect so that events the transport raises while shutting down fail
        // isCurrent.
        this.closed = true;
        ConnectionSource transport = this.transport;
        transport.disconnect();
        Logger2 logger2 = connectionManager.log;
        Object[] args = new Object[2];
        args[0] = url.getAddress();
        args[1] = Thread.currentThread();
        logger2.info("Remove caller on close. Url = {}, thread = {}", args);
        ConcurrentHashMap connections = connectionManager.connections;
        ServerUrl key = this.url;
        // Removed before the emptiness check below, so closing the last connection sees an empty
        // map and triggers a redial.
        connections.remove(key);
        // A verified connection announces the loss on the main handler. An unverified one reports
        // a per-server failure directly on the calling thread, but only while no connection in
        // this round has succeeded.
        if (this.verified) {
            supplier = transport.updateState(null);
            ServiceHolder holder = connectionManager.holder;
            MainHandler handler = connectionManager.handler;
            Objects.requireNonNull(holder);
            handler.post(new ConnectionStateTask(holder, 0));
        } else if (connectionManager.started && !connectionManager.succeeded) {
            ServiceHolder listenerHolder = connectionManager.holder;
            Iterator iterator = ((ConnectionState) listenerHolder.state).listeners.iterator();

            while (iterator.hasNext()) {
                ConnectionListener listener = (ConnectionListener) iterator.next();
                listener.onServerFailed(key);
            }
        }

        if (connectionManager.started && connectionManager.connections.isEmpty()) {
            // Backoff step: dialAttempt indexes dialDelays and is clamped to its last index, e.g.
            // 3 becomes 4 (10000 ms) and stays 4 after further failures.
            connectionManager.dialAttempt = connectionManager.dialAttempt + 1;
            long[] dialDelays = ConnectionManager.dialDelays;
            connectionManager.dialAttempt = Math.min(connectionManager.dialAttempt, dialDelays.length - 1);
            if (this.verified) {
                // A verified connection that lasted over 10 s resets the backoff, so the next dial
                // runs at once through scheduleDial(0).
                if (System.currentTimeMillis() > this.verifiedAt + 10000L) {
                    connectionManager.dialAttempt = 0;
                }
            } else {
                ServiceHolder failedHolder = connectionManager.holder;
                MainHandler failedHandler = connectionManager.handler;
                Objects.requireNonNull(failedHolder);
                failedHandler.post(new ConnectionStateTask(failedHolder, 1));
                // Forgetting the saved URL makes the next dial try every URL rather than probing
                // the failed one alone.
                connectionManager.storage.remove("succeededServerUrlDescription");
            }

            connectionManager.scheduleDial(dialDelays[connectionManager.dialAttempt]);
        }

        return supplier;
    }

    public final void onVerified(ConnectionSource connection) {
        // Acts once per connection; a repeat or stray event is ignored.
        if (this.isCurrent(connection, "onVerified") && !this.verified) {
            ConnectionManager connectionManager = this.manager;
            // Set before the loop so the connections it closes skip the onServerFailed notice.
            // Because this connection stays in the map, their close calls also find it non-empty
            // and schedule no redial.
            connectionManager.succeeded = true;
            this.verified = true;
            this.verifiedAt = System.currentTimeMillis();
            Logger2 log = connectionManager.log;
            Object[] args = new Object[1];
            String description = this.url.toString();
            args[0] = description;
            log.info("Connection to {} is established.", args);
            String savedDescription = this.url.toString();
            // Remembered so the next scheduleDial can probe this URL alone.
            connectionManager.storage.putString("succeededServerUrlDescription", savedDescription);

            Connection other;
            // Closes matching connections one at a time. Closing an open connection removes it
            // from the map, so each pass queries a smaller set until the predicate matches none.
            while (true) {
                Stream stream = connectionManager.connections.values().stream();
                Predicate predicate = new ConditionPredicate(this, 1);
                other = (Connection) stream.filter(predicate).findAny().orElse(null);
                if (other == null) {
                    // Once no match remains, announces the connection on the main handler and
                    // pushes the current client state to the transport.
                    connectionManager.handler.post(new ConnectionTask(this, 1));
                    connection.updateState((ClientState) connectionManager.statePublisher.get());
                    return;
                }

                other.close();
            }
        }
    }

    /**
     * Posts the connecting notice and starts the open on the default scheduler. It then runs the
     * watchdog once synchronously; run posts its own later checks.
     */
    public final void connect() {
        ConnectionManager connectionManager = this.manager;
        connectionManager.handler.post(new ConnectionTask(this, 0));
        Logger2 log = connectionManager.log;
        Object[] args = new Object[1];
        String address = this.url.getAddress();
        args[0] = address;
        log.info("Start connecting to {}...", args);
        ConnectionSource source = this.transport;
        ServerUrl target = this.url;
        CallbackDispatcher callback = new CallbackDispatcher(this, 10);
        Completable completable = connectionManager.environment.open(target, source).withCallback(callback);
        DefaultScheduler scheduler = SchedulerHolder.scheduler;
        // Throws NullPointerException here if open returned null.
        completable.getClass();
        ScheduledSource scheduled = new ScheduledSource(7, completable, scheduler);
        ByteUtils.wrap(scheduled).start();
        Runnable self = this;
        self.run();
    }

    @Override
    public final void run() {
        if (!this.closed) {
            ConnectionSource connection = this.transport;
            // While the transport is receiving, the connection counts as active now; otherwise its
            // last activity time is used.
            long timestamp = connection.receiving ? System.currentTimeMillis() : connection.lastActivityTime;
            if (this.lastTimestamp != timestamp) {
                this.lastTimestamp = timestamp;
                this.idle = false;
            }

            // The check falls idleCheckInterval before the 30 s idle limit, leaving one interval
            // for a ping reply to move the timestamp.
            long deadline = ConnectionManager.idleTimeout + timestamp - ConnectionManager.idleCheckInterval;
            long now = System.currentTimeMillis();
            ConnectionManager connectionManager = this.manager;
            if (now < deadline) {
                connectionManager.handler.postDelayed(this, deadline - now);
                this.idle = false;
            } else if (this.idle) {
                if (connection.keepIdleConnection) {
                    Logger2 logger2 = connectionManager.log;
                    Object[] args = new Object[2];
                    args[0] = now - timestamp;
                    args[1] = url.toString();
                    logger2.info("Connection has been idle for {}ms. Keeping the idle connection to {} because of keepIdleConnection request.", args);
                    long interval = ConnectionManager.idleCheckInterval;
                    // Keeps later checks on the interval grid measured from the deadline; e.g.
                    // with a 10000 ms interval and now 25000 ms past the deadline, delay is 10000
                    // - 5000 = 5000.
                    long delay = interval - ((now - deadline) % interval);
                    connectionManager.handler.postDelayed(this, delay);
                } else {
                    Logger2 logger2 = connectionManager.log;
                    Object[] args = new Object[2];
                    args[0] = now - timestamp;
                    args[1] = url.toString();
                    logger2.info("Connection has been idle for {}ms. Closing the idle connection to {}.", args);
                    this.close();
                    this.idle = false;
                }
            } else {
                // First overdue check: ping, mark idle and look again one interval later. A reply
                // that moves the timestamp clears idle.
                connection.send(new PingMessage(System.currentTimeMillis()));
                this.idle = true;
                connectionManager.handler.postDelayed(this, ConnectionManager.idleCheckInterval);
            }
        }
    }
}
