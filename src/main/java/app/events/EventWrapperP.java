package app.events;

import app.view.StateEvent;

/** a pre-offer screen's own event (an OfferExitEvent kind), wrapped in a CUSTOM event */
public final class EventWrapperP extends StateEvent {
    public EventWrapperP(Enum type, Object data) {
        super(type, data);
    }
}
