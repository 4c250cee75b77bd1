/*
 * Groups a measurement service's collaborators: an opaque services object, a session State built
 * from the timeout, a MeasurementController.Logger and an Analytics sink, each handed out by its
 * accessor. checkBackend only delegates to checkInitialized, which throws IllegalStateException
 * while initialized is false.
 */
package analytics;

import android.os.Bundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** The measurement service's session state, logger and event logging. */
public final class MeasurementService2 {
    public final Object services;
    private final State state;
    private final MeasurementController.Logger logger;
    private final Analytics analytics;
    private volatile boolean initialized = true;

    public MeasurementService2(Object services, long sessionTimeoutMillis, MeasurementController.Logger logger, Analytics analytics) {
        this.services = services;
        this.state = new State(sessionTimeoutMillis);
        this.logger = logger;
        this.analytics = analytics;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkBackend() {
        checkInitialized();
    }

    public State state() {
        return state;
    }

    public MeasurementController.Logger logger() {
        return logger;
    }

    public Analytics analytics() {
        return analytics;
    }

    /** Logs events of the measurement service. */
    public interface Analytics {
        void logEvent(long timeMs, Object value, String origin, String name);

        void logBundle(long timeMs, Bundle params, String origin, String name);
    }

    /** Session state: last activity time, session id, whether a session should start. */
    public static final class State {
        public final long sessionTimeoutMillis;
        /**
         * Atomic holders let threads read and update the session values without locking the State.
         */
        public final AtomicBoolean querySession = new AtomicBoolean();
        public final AtomicLong transportFactory = new AtomicLong();
        public final AtomicLong inAppMarketing = new AtomicLong();
        public final AtomicReference<String> getAppLaunchActivity = new AtomicReference<>();

        /**
         * The timeout is fixed per State, and expiry compares against it in milliseconds.
         */
        public State(long sessionTimeoutMillis) {
            this.sessionTimeoutMillis = sessionTimeoutMillis;
        }

        /** True when more than the timeout has passed since the last activity. */
        public boolean isSessionExpired(long nowMs) {
            // Strictly greater: with a 1800000 ms timeout and transportFactory at 1000, now
            // 1801000 is not expired and 1801001 is; transportFactory starts at 0, so until it is
            // set the gap is nowMs itself.
            return nowMs - transportFactory.get() > sessionTimeoutMillis;
        }
    }
}
