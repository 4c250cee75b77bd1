/*
 * Final Action subclass; its constructor hands the Enum and data object to Action.
 */
package app.events4;

import app.events.Action;

public final class RadiusEvent extends Action {

    public RadiusEvent(Enum event, Object data) {
        super(event, data);
    }
}
