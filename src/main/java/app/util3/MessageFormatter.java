package app.util3;

/** Builds messages from parts; each part is written as String.valueOf writes it. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    /** The parts joined in order: a template part followed by what fills it. */
    public static String format(Object... parts) {
        return concat(parts);
    }

    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }
}
