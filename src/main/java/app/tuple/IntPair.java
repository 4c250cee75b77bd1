package app.tuple;

import java.util.Objects;

/** Two values taken together. */
public final class IntPair {
    public final Object first;
    public final Object second;

    public IntPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntPair && Objects.equals(((IntPair) other).first, first) && Objects.equals(((IntPair) other).second, second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
