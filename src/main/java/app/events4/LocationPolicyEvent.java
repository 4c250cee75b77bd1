/*
 * Final Action subclass that forwards its Enum and data object to the Action constructor
 * unchanged.
 */
package app.events4;

import app.events.Action;

public final class LocationPolicyEvent extends Action {

    public LocationPolicyEvent(Enum event, Object data) {
        super(event, data);
    }
}
