package events;

/** The server's time and its zone offset, both in milliseconds. */
public final class ServerTime {
    public final long time;
    public final long offset;

    public ServerTime(long time, long offset) {
        this.time = time;
        this.offset = offset;
    }
}
