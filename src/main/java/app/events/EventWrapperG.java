package app.events;

import app.view.StateEvent;

/** an offer screen's event (an OfferSoundEvent kind); a CUSTOM one carries a wrapped screen event */
public class EventWrapperG extends StateEvent {
    public EventWrapperG(Enum type, Object data) {
        super(type, data);
    }
}
