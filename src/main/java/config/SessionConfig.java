package config;

/** The session's settings: the server url list's name and the ping interval. */
public final class SessionConfig {
    public final String serversKey;
    public final long pingInterval;

    public SessionConfig(String serversKey, long pingInterval) {
        this.serversKey = serversKey;
        this.pingInterval = pingInterval;
    }
}
