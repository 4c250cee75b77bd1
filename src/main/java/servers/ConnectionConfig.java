package servers;

/**
 * Link settings of one server url. DEFAULT pings every 10 s.
 */
public final class ConnectionConfig {
    public static final ConnectionConfig DEFAULT = new ConnectionConfig(10000L);

    public final long pingInterval;

    public ConnectionConfig(long pingInterval) {
        this.pingInterval = pingInterval;
    }
}
