package app.records;

/** Text tests. */
public final class TextChecks {
    private TextChecks() {
    }

    /**
     * Null counts as empty, so callers need no null check first.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
