package app.text;

/** Text helpers. */
public final class Strings {
    private Strings() {
    }

    /** The texts one after another. */
    public static String join(String... parts) {
        return format((Object[]) parts);
    }

    /** The parts one after another. */
    public static String format(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
