package app.mappers;

import app.util.IndexedPair;

/** Pairs a stream's value with the one kept here (value first); kind tells the caller. */
public final class PairFunction implements th.h_2 {
    public final Object second;
    public final int kind;

    public PairFunction(Object second, int kind) {
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new IndexedPair(value, second);
    }
}
