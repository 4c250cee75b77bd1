/*
 * Final Action subclass; its constructor passes the given Enum and data object to Action.
 */
package app.events4;

import app.events.Action;

public final class HomeEvent extends Action {

    public HomeEvent(Enum event, Object data) {
        super(event, data);
    }
}
