/*
 * A StateEvent subtype that forwards its type and payload unchanged to StateEvent.
 */
package app.state2;

import app.state.StateEvent;

public final class EmailEvent extends StateEvent {

    public EmailEvent(Enum type, Object data) {
        super(type, data);
    }

}
