package app.texts;

import app.ride.RideContext;

import java.util.function.Supplier;

/** The display strings of the ride context's config (null while the config carries none). */
public final class StringsSupplier implements Supplier<Object> {
    public final RideContext context;
    public final int kind;

    public StringsSupplier(RideContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return context.config.strings;
    }
}
