/*
 * Forwards an enum constant and its value to StateEvent and adds nothing else.
 */
package app.events;

import app.presentation.StateEvent;

public final class ImageStateEvent extends StateEvent {
    public ImageStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
