package app.logging;

/** Fills a pattern's {} places with the arguments in turn. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String format(String pattern, Object... args) {
        return new messages.LogEntry(pattern, args).getMessage();
    }
}
