/*
 * Final Action subclass that passes its Enum and data object through to Action.
 */
package app.events4;

import app.events.Action;

public final class TripEvent extends Action {

    public TripEvent(Enum event, Object data) {
        super(event, data);
    }
}
