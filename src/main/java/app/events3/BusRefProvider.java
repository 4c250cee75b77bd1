package app.events3;

/** Provides a bus reference (the component factories over the session's message handler registry). */
public interface BusRefProvider {
    Object get();
}
