package mappers;

import app.data.ConnectionType;

/** Kind 20: a connection flag as the session's connection type. */
public final class SessionMapper implements th.h_2<Object, Object> {
    public final int kind;

    public SessionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object connected) {
        return Boolean.TRUE.equals(connected) ? ConnectionType.ONLINE : ConnectionType.OFFLINE;
    }
}
