package app.client;

/** Watches a client's session until stopped. */
public final class ClientMonitor {
    public volatile boolean stopped;
}
