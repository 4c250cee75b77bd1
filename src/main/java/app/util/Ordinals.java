/*
 * Returns an enum constant's position; null or any other value gives -1.
 */
package app.util;

/** Enum positions; -1 for none. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(Object value) {
        return value instanceof Enum ? ((Enum<?>) value).ordinal() : -1;
    }
}
