package app.values;

import app.pairs.ShortPair;

/** Inclusive bounds, as the view shows them. */
public final class IntRange extends ShortPair {
    public IntRange(short lower, short upper) {
        super(lower, upper);
    }
}
