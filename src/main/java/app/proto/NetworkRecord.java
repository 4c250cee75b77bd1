package app.proto;

/** A network request's timings (a metric's network part). */
public final class NetworkRecord {
}
