package handlers;

import java.util.Map;

/** The message handlers registered for the session, by message id. */
public final class HandlerSettings {
    public final Map handlers;

    public HandlerSettings(Map handlers) {
        this.handlers = handlers;
    }
}
