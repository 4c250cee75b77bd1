package app.proto;

/** A timed trace of the app (a metric's trace part). */
public final class TraceRecord {
}
