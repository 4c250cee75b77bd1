/*
 * Final Action subclass; its constructor forwards the raw Enum and data object to Action
 * unchanged.
 */
package app.events4;

import app.events.Action;

public final class EstimationOfferEvent extends Action {

    public EstimationOfferEvent(Enum event, Object data) {
        super(event, data);
    }
}
