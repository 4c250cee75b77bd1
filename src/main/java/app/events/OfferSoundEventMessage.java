package app.events;

import app.presentation.StateEvent;

/** A OfferSoundEvent with its payload; the value type expected for each key is unchecked. */
public final class OfferSoundEventMessage extends StateEvent {
    public OfferSoundEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
