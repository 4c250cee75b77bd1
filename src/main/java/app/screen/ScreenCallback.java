package app.screen;

import app.events.Action;

import java.util.function.BiFunction;

/** Makes the events (key, payload) a screen's view hands back. */
public final class ScreenCallback implements BiFunction {
    public final int kind;

    public ScreenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object payload) {
        return new Action((Enum) key, payload);
    }
}
