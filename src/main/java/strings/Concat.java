package strings;

/** Puts a value after a text. */
public final class Concat {

    private Concat() {
    }

    public static String join(Object value, String prefix) {
        return prefix + value;
    }
}
