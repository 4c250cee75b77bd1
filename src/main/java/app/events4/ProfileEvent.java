/*
 * Final Action subclass whose constructor passes its Enum and data object to Action.
 */
package app.events4;

import app.events.Action;

public final class ProfileEvent extends Action {

    public ProfileEvent(Enum event, Object data) {
        super(event, data);
    }
}
