package app.events;

import app.view.StateEvent;

/** an instant-offer screen's own event (an OfferEstimationEvent kind), wrapped in a CUSTOM event */
public final class EventWrapperR extends StateEvent {
    public EventWrapperR(Enum type, Object data) {
        super(type, data);
    }
}
