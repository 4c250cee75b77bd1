package app.connection;

/** A heartbeat the connection loop sends to keep the link alive; made at the time it is sent. */
public final class Heartbeat {
    public final long sentAt = System.currentTimeMillis();

    @Override
    public String toString() {
        return "heartbeat@" + sentAt;
    }
}
