package app.notifications;

import app.session.di.MessageHandlerRegistry;

/** Dispatches the notification messages the registry gets. */
public final class NotificationDispatcher {
    public final MessageHandlerRegistry registry;

    public NotificationDispatcher(MessageHandlerRegistry registry) {
        this.registry = registry;
    }
}
