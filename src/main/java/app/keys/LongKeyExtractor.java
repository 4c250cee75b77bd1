package app.keys;

import app.history.DatedOrder;

import java.util.function.ToLongFunction;

/** The long key a list is sorted by; kind 2: a dated order's time. */
public final class LongKeyExtractor implements ToLongFunction {
    public final int kind;

    public LongKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(Object value) {
        return ((DatedOrder) value).time;
    }
}
