package app.lazy;

import java.util.function.Supplier;

/** A LazyValue that makes its value with the supplier on first request and keeps it. */
public final class KeptValue implements LazyValue {
    private Supplier<Object> maker;
    private Object value;

    public KeptValue(Supplier<Object> maker) {
        this.maker = maker;
    }

    @Override
    public synchronized Object get() {
        if (maker != null) {
            value = maker.get();
            maker = null;
        }
        return value;
    }
}
