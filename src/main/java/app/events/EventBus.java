package app.events;

import app.rx.subjects.EventRelay;

/** The payment gateway's event bus: what is posted goes to its subscribers. */
public final class EventBus extends EventRelay {
    public void post(Object event) {
        emit(event);
    }
}
