/*
 * Hands the event and value to EventWrapperG, its superclass, not to the imported StateEvent.
 */
package app.events;

import app.presentation.StateEvent;

public final class OfferSoundStateEvent extends EventWrapperG {
    public OfferSoundStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
