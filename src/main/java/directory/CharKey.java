/*
 * Wraps one char as a section key with value equality, so keys of the same letter match in hash
 * maps and sets.
 */
package directory;

/** The letter heading a directory section. */
public final class CharKey {
    public final char value;

    public CharKey(char value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CharKey && ((CharKey) o).value == value;
    }

    @Override
    public int hashCode() {
        // The char's code is the hash, e.g. 'A' gives 65.
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
