/*
 * A StateEvent subtype that forwards its type and payload unchanged to StateEvent.
 */
package app.state2;

import app.state.StateEvent;

public final class ItemEvent extends StateEvent {

    public ItemEvent(Enum type, Object data) {
        super(type, data);
    }

}
