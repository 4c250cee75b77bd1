package ui;

import app.session.SessionManager2;

/**
 * The end of a session request (kind 1: the tariff selection's send), the completion action the
 * session hands CompletionCallbacks after its error consumer (OrderPipelineStep 3); the first
 * commit names no work for it.
 */
public final class ErrorConsumer implements th.a_2 {
    public final SessionManager2 manager;
    public final int kind;

    public ErrorConsumer(SessionManager2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
