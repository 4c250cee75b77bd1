/*
 * Final Action subclass taking any Enum, such as an OfferDecision, plus data for Action.
 */
package app.events4;

import app.events.Action;

public final class OfferDecisionEvent extends Action {

    public OfferDecisionEvent(Enum event, Object data) {
        super(event, data);
    }
}
