package app.flags;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** A flag the remote config sets; its listeners hear of each change. */
public final class RemoteFlag {
    public final AtomicReference<Object> state;
    private final CopyOnWriteArrayList<FlagChangeListener> listeners = new CopyOnWriteArrayList<>();

    public RemoteFlag(Object initial) {
        this.state = new AtomicReference<>(initial);
    }

    public void addListener(FlagChangeListener listener) {
        listeners.add(listener);
    }

    public void set(Object value) {
        state.set(value);
        for (FlagChangeListener listener : listeners) {
            listener.onFlagChanged();
        }
    }
}
