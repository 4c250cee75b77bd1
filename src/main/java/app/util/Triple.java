/*
 * Groups three values; two triples are equal, and hash alike, when each position matches by
 * Objects.equals, nulls included.
 */
package app.util;

import java.util.Objects;

/** Three values kept together. */
public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        // Rejects null and other types before the cast below.
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple o = (Triple) other;
        return Objects.equals(o.first, first) && Objects.equals(o.second, second) && Objects.equals(o.third, third);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal triples share a hash.
        return Objects.hash(first, second, third);
    }
}
