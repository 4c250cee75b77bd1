package app.di.holder;

import app.bridge.MultiWrapper;

/**
 * Holds one MultiWrapper, which is set once in the constructor and never reassigned.
 */
public final class DelegateHolder {
    public final MultiWrapper delegate;
    /** Where the session's messages are dispatched, once the session has one. */
    public app.notifications.NotificationDispatcher parent;

    public DelegateHolder(MultiWrapper delegate) {
        this.delegate = delegate;
    }
}
