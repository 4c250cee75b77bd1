/*
 * Holds two values together; two pairs are equal, and hash alike, when both positions match by
 * Objects.equals, nulls included.
 */
package app.util;

import java.util.Objects;

/** Two values kept together. */
public class IndexedPair {
    public final Object first;
    public final Object second;

    public IndexedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        // A subclass instance holding the same values also counts as equal.
        return other instanceof IndexedPair && Objects.equals(((IndexedPair) other).first, first) && Objects.equals(((IndexedPair) other).second, second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
