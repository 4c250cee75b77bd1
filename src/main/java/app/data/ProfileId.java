/*
 * Wraps a profile's id string so that two ids compare, hash and print by that string alone; EMPTY
 * gives the id an empty string.
 */
package app.data;

import java.util.Objects;

/** Identifies a work profile. */
public final class ProfileId {
    public static final ProfileId EMPTY = new ProfileId("");
    public final String value;

    public ProfileId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // A null value equals only another null value, and its hash is 0.
        return o instanceof ProfileId && Objects.equals(((ProfileId) o).value, this.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
