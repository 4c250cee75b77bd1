package mappers;

/** Kind 20: a change of the link's connection, as the signal the taximeter (SessionManager2.getSessionState) refreshes on. */
public final class SessionMapper implements th.h_2<Object, Object> {
    public final int kind;

    public SessionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object connected) {
        return app.rx.bridge.SingletonHolder.INSTANCE;
    }
}
