package actions;

import app.session.SessionManager2;

/** Handles an error of the session's message handling (kind 1): it is logged. */
public final class ErrorTask implements th.a_2 {
    public final int kind;
    public final SessionManager2 manager;
    public final Throwable error;

    public ErrorTask(int kind, SessionManager2 manager, Throwable error) {
        this.kind = kind;
        this.manager = manager;
        this.error = error;
    }

    @Override
    public void run() {
        manager.log.error("Error on handling a session message", error);
    }
}
