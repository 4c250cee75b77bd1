package app.format;

/** Formats a payload for display: its text, or an empty text for none. */
public final class Formatter {
    private Formatter() {
    }

    public static String format(Object payload) {
        return payload == null ? "" : String.valueOf(payload);
    }
}
