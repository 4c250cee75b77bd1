package app.listeners;

/** Gives the app's lifecycle events (a reset on logout) that stores empty themselves on. */
public interface ListenersProvider {
    Qh.o_2 listeners();
}
