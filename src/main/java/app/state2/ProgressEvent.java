/*
 * A StateEvent subtype that forwards its type and payload unchanged to StateEvent.
 */
package app.state2;

import app.state.StateEvent;

public final class ProgressEvent extends StateEvent {

    public ProgressEvent(Enum type, Object data) {
        super(type, data);
    }

}
