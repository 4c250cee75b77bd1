/*
 * Also built on app.view's StateEvent; passes the event and value up unchanged.
 */
package app.events;

import app.view.StateEvent;

public final class OfferExitStateEvent extends StateEvent {
    public OfferExitStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
