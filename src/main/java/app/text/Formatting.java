/*
 * Joins two or three display texts by string concatenation; a null part prints as "null" instead
 * of failing.
 */
package app.text;

/** Joins display texts. */
public final class Formatting {

    private Formatting() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }

    public static String join(String first, String separator, String second) {
        return String.valueOf(first) + separator + second;
    }
}
