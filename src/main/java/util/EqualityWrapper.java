package util;

import java.util.function.BiFunction;

/**
 * Tells whether two elements are equal by a comparison that answers a Boolean.
 */
public final class EqualityWrapper {
    public final BiFunction comparison;

    public EqualityWrapper(BiFunction comparison) {
        this.comparison = comparison;
    }

    public final boolean equal(Object first, Object second) {
        return (Boolean) comparison.apply(first, second);
    }
}
