package app.connection;

import java.util.concurrent.atomic.AtomicReference;

/** Follows the dispatch link's state; state.current() is the state now. */
public final class ConnectionMonitor {
    public final State state;

    /** Follows a state kept elsewhere (the session feed's app state, which TaskRunner kind 16 sets). */
    public ConnectionMonitor(AtomicReference<?> value) {
        this.state = new State(value);
    }

    public static final class State {
        private final AtomicReference<Object> value;

        @SuppressWarnings("unchecked")
        State(AtomicReference<?> value) {
            this.value = (AtomicReference<Object>) value;
        }

        public Object current() {
            return value.get();
        }
    }
}
