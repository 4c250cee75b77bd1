package app.util;

/** Carries the stack trace of where a warning was logged; never thrown. */
public final class TraceException extends Exception {
    public TraceException() {
        super("trace");
    }
}
