package app.text;

/** Text checks. */
public final class StringChecks {
    private StringChecks() {
    }

    /** True when the text is neither null nor empty. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
