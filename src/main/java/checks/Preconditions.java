package checks;

/** Argument checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** checkNotNull with a message, under its obfuscated name. */
    public static <T> T j(T value, Object message) {
        return checkNotNull(value, message);
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The text, or IllegalArgumentException when it is null or empty. */
    public static String checkNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
