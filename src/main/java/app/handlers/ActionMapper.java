package app.handlers;

import app.events4.LocationPolicyEvent;

import java.util.function.BiFunction;

/** Makes a screen's event of an action and its value: kind 16 the location policy's event. */
public final class ActionMapper implements BiFunction {
    public final int kind;

    public ActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new LocationPolicyEvent((Enum) action, value);
    }
}
