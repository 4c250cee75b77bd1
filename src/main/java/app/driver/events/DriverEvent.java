package app.driver.events;

import app.view.UiEvent;

/** An event of the driver flow's view; OPEN_ROUTE carries the Route to push. */
public final class DriverEvent extends UiEvent {
    public final DriverEventType type;

    public DriverEvent(DriverEventType type, Object payload) {
        super(payload);
        this.type = type;
    }
}
