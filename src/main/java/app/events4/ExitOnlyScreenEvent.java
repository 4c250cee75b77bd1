/*
 * Final Action subclass; the Enum parameter accepts any enum, and both arguments go to Action.
 */
package app.events4;

import app.events.Action;

public final class ExitOnlyScreenEvent extends Action {

    public ExitOnlyScreenEvent(Enum event, Object data) {
        super(event, data);
    }
}
