/*
 * Final Action subclass whose constructor passes its Enum and data object through to Action.
 */
package app.events4;

import app.events.Action;

public final class ChannelEvent extends Action {

    public ChannelEvent(Enum event, Object data) {
        super(event, data);
    }
}
