/*
 * Final Action subclass adding nothing; its constructor forwards the Enum and data to Action.
 */
package app.events4;

import app.events.Action;

public final class AmountDoneEvent extends Action {

    public AmountDoneEvent(Enum event, Object data) {
        super(event, data);
    }
}
