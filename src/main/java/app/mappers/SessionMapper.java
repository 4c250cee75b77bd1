package app.mappers;

import app.session.SessionManager2;

import java.util.ArrayList;

/** Kind 16: on the session's order signal, the records (PayoutRecord) the session now keeps. */
public final class SessionMapper implements th.h_2<Object, Object> {
    public final SessionManager2 session;
    public final int kind;

    public SessionMapper(SessionManager2 session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object signal) {
        return new ArrayList(session.orderMap.values());
    }
}
