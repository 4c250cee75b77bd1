/*
 * An immutable pair of any two values, equal and hashed by both members in order, so (a, b) and
 * (b, a) differ unless a equals b.
 */
package common;

import java.util.Objects;

/** Two values travelling together. */
public final class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tuple)) {
            return false;
        }
        Tuple other = (Tuple) o;
        // Objects.equals lets null members match, so (null, 1) equals (null, 1).
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
