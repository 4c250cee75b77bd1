package ui;

import app.session.SessionManager2;

/** Logs a failed session request (kind 1: the tariff selection). */
public final class ErrorConsumer implements th.f_2<Throwable> {
    public final SessionManager2 manager;
    public final int kind;

    public ErrorConsumer(SessionManager2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        manager.log.error("Session request failed", error);
    }
}
