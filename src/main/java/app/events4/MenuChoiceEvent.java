/*
 * Final Action subclass whose constructor hands its Enum and data object to Action.
 */
package app.events4;

import app.events.Action;

public final class MenuChoiceEvent extends Action {

    public MenuChoiceEvent(Enum event, Object data) {
        super(event, data);
    }
}
