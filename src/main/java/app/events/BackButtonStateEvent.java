/*
 * Forwards an enum constant and an untyped value to StateEvent unchanged, adding no state of its
 * own.
 */
package app.events;

import app.presentation.StateEvent;

public final class BackButtonStateEvent extends StateEvent {
    public BackButtonStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
