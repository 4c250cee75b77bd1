package app.work2;

import app.events.CallEvent;

import java.util.function.BiFunction;

/** Makes a screen's event of an action and its value: kind 27 the code verification's CallEvent. */
public final class ComponentFactory implements BiFunction {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new CallEvent((Enum) action, value);
    }
}
