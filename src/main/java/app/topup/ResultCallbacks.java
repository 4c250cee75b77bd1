package app.topup;

import app.events.Action;

import java.util.function.BiFunction;

/** Makes the events (key, payload) the top-up and driver screens' views hand back. */
public final class ResultCallbacks implements BiFunction {
    public final int kind;

    public ResultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object payload) {
        return new Action((Enum) key, payload);
    }
}
