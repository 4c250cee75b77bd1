/*
 * A StateEvent subtype that forwards its type and payload unchanged to StateEvent.
 */
package app.state2;

import app.state.StateEvent;

public final class TopicEvent extends StateEvent {

    public TopicEvent(Enum type, Object data) {
        super(type, data);
    }

}
