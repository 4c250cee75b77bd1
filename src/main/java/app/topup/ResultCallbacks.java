package app.topup;

import app.events.Action;

import java.util.function.BiFunction;

/** Makes the events (key, payload) the top-up and driver screens' views hand back; kind 24 the levels screen's state events. */
public final class ResultCallbacks implements BiFunction {
    public final int kind;

    public ResultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object payload) {
        // Kind 24: what the levels screen shows.
        return kind == 24 ? new events.LevelsEvent((Enum) key, payload) : new Action((Enum) key, payload);
    }
}
