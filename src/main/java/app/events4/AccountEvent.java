/*
 * Final Action subclass whose constructor forwards its Enum and payload object unchanged to
 * Action.
 */
package app.events4;

import app.events.Action;

public final class AccountEvent extends Action {

    public AccountEvent(Enum event, Object data) {
        super(event, data);
    }
}
