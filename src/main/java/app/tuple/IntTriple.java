package app.tuple;

import java.util.Objects;

/** Three values taken together. */
public final class IntTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public IntTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntTriple)) {
            return false;
        }
        IntTriple o = (IntTriple) other;
        return Objects.equals(o.first, first) && Objects.equals(o.second, second) && Objects.equals(o.third, third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
