package app.clock;

/**
 * The part of the app's graph that supplies clocks; the elapsed-realtime supplier is built from it.
 */
public final class ClockModule {
}
