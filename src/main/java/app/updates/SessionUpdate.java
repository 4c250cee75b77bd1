package app.updates;

import app.session.SessionEvent;
import app.session.SessionState;

/** A change of the session, carrying what changed (null when the user is gone). */
public final class SessionUpdate implements SessionEvent, SessionState {
    public final Object payload;

    public SessionUpdate(Object payload) {
        this.payload = payload;
    }
}
