package app.settings;

import app.session.SessionManager2;

/** Kind 2: when a settings save of the session ends, the session has no save to wait on any more. */
public final class SessionSettingsHandler implements th.a_2 {
    public final SessionManager2 session;
    public final int kind;

    public SessionSettingsHandler(SessionManager2 session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.settingsSave = null;
    }
}
