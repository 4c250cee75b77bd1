/*
 * A StateEvent subtype that passes its type and payload straight to StateEvent.
 */
package app.state2;

import app.state.StateEvent;

public final class AvatarEvent extends StateEvent {

    public AvatarEvent(Enum type, Object data) {
        super(type, data);
    }

}
