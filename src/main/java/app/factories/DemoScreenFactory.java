package app.factories;

import java.util.function.BiFunction;

import app.work2.Event;

/** Turns a key and payload into an event of the demo screen. */
public final class DemoScreenFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public DemoScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object payload) {
        return new Event((Enum<?>) key, payload);
    }
}
