package app.text;

/** Text helpers. */
public final class Strings {
    private Strings() {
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
