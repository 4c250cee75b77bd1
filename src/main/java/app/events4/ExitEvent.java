/*
 * Final Action subclass taking any Enum, not only ExitAction, plus a data object for Action.
 */
package app.events4;

import app.events.Action;

public final class ExitEvent extends Action {

    public ExitEvent(Enum event, Object data) {
        super(event, data);
    }
}
