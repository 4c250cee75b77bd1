package app.connection;

import java.util.concurrent.atomic.AtomicReference;

/** Follows the dispatch link's state; state.current() is the state now. */
public final class ConnectionMonitor {
    public final State state = new State();

    public static final class State {
        private final AtomicReference<Object> value = new AtomicReference<>();

        public Object current() {
            return value.get();
        }

        public void set(Object state) {
            value.set(state);
        }
    }
}
