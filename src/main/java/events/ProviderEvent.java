package events;

import app.presentation.StateEvent;

/** What the provider choice screen's logic tells its view; its type is a ProviderEventType. */
public final class ProviderEvent extends StateEvent {
    public ProviderEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
