package app.reactive;

import app.rx.Binder;

/** A value that may be missing: the value when present, otherwise the fallback's. */
public final class OptionalSource {
    public final Object value;

    private OptionalSource(Object value) {
        this.value = value;
    }

    public static OptionalSource from(Object value) {
        return new OptionalSource(value);
    }

    public Binder orElse(Binder fallback) {
        return value != null ? Binder.of(value) : fallback;
    }
}
