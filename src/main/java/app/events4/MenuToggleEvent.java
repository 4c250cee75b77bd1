/*
 * Final Action subclass; its only member forwards an Enum and data object to Action.
 */
package app.events4;

import app.events.Action;

public final class MenuToggleEvent extends Action {

    public MenuToggleEvent(Enum event, Object data) {
        super(event, data);
    }
}
