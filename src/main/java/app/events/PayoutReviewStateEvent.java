/*
 * Passes an enum constant and payload straight to StateEvent.
 */
package app.events;

import app.presentation.StateEvent;

public final class PayoutReviewStateEvent extends StateEvent {
    public PayoutReviewStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
