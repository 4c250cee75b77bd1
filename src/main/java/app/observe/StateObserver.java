package app.observe;

import java.util.function.Consumer;

/** Watches an offer screen's state for its presenter (kind picks the screen); keeps the handle that changed last. */
public final class StateObserver implements Consumer<Object> {
    public final Object presenter;
    public final int kind;
    public Object lastChanged;

    public StateObserver(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object handle) {
        lastChanged = handle;
    }
}
