/*
 * Final Action subclass that passes its Enum and data object straight to the Action constructor.
 */
package app.events4;

import app.events.Action;

public final class AboutEvent extends Action {

    public AboutEvent(Enum event, Object data) {
        super(event, data);
    }
}
