/*
 * StateEvent subclass whose constructor only forwards event and value.
 */
package app.events;

import app.presentation.StateEvent;

public final class ScreenStateEvent extends StateEvent {
    public ScreenStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
