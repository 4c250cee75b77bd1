/*
 * Final Action subclass passing its Enum and data object to the Action constructor.
 */
package app.events4;

import app.events.Action;

public final class RestrictionEvent extends Action {

    public RestrictionEvent(Enum event, Object data) {
        super(event, data);
    }
}
