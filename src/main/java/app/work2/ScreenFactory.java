package app.work2;

import java.util.function.BiFunction;

/** Turns a key and payload into an event of the screen's kind. */
public final class ScreenFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object payload) {
        return new Event((Enum<?>) key, payload);
    }
}
