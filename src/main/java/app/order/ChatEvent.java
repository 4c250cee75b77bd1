package app.order;

import app.data.ConnectionType;
import app.ids.Event;
import app.model.AccountId;

/**
 * A chat's state for one account: how it is connected and its last event (null when none).
 */
public final class ChatEvent {
    public final AccountId accountId;
    public final ConnectionType connectionType;
    public final Event event;

    public ChatEvent(AccountId accountId, ConnectionType connectionType, Event event) {
        this.accountId = accountId;
        this.connectionType = connectionType;
        this.event = event;
    }
}
