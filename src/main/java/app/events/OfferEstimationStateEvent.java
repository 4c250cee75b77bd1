/*
 * Unlike most neighbouring wrappers, this extends the StateEvent from app.view; it forwards event
 * and value to it.
 */
package app.events;

import app.view.StateEvent;

public final class OfferEstimationStateEvent extends StateEvent {
    public OfferEstimationStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
