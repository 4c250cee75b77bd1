/*
 * Forwards the event and untyped value to StateEvent, adding nothing.
 */
package app.events;

import app.presentation.StateEvent;

public final class TransferStateEvent extends StateEvent {
    public TransferStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
