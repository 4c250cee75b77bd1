/*
 * Wraps one key that is set once at construction and never replaced.
 */
package app.keys;

/** Holds a key. */
public final class KeyHolder {
    public final Object key;

    public KeyHolder(Object key) {
        this.key = key;
    }
}
