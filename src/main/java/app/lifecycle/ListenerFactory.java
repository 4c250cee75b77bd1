package app.lifecycle;

import app.rx.subjects.EventRelay;

/** The app's lifecycle events (a reset signal on logout) that stores listen to. */
public class ListenerFactory implements app.listeners.ListenersProvider {
    private final EventRelay events = new EventRelay();

    public EventRelay events() {
        return events;
    }

    @Override
    public Qh.o_2 listeners() {
        return events;
    }
}
