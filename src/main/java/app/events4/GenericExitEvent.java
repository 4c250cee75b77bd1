/*
 * Final Action subclass whose constructor sends its Enum and data object on to Action.
 */
package app.events4;

import app.events.Action;

public final class GenericExitEvent extends Action {

    public GenericExitEvent(Enum event, Object data) {
        super(event, data);
    }
}
