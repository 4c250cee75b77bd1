/*
 * Final Action subclass that forwards its Enum and data object to Action unchanged.
 */
package app.events4;

import app.events.Action;

public final class SendMessageEvent extends Action {

    public SendMessageEvent(Enum event, Object data) {
        super(event, data);
    }
}
