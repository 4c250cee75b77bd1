package app.common;

/** Fetches the remote config through its client, traced by the tracer. */
public class RemoteConfigFetcher implements app.pipeline.RemoteConfigLoader.Fetcher {
    public final Object tracer;
    public final Object client;

    public RemoteConfigFetcher(Object tracer, Object client) {
        this.tracer = tracer;
        this.client = client;
    }

    /** When the client's last fetch succeeded (0 before any). */
    @Override
    public long lastFetchTime() {
        return ((app.remoteconfig.RemoteConfigClient) client).fetchTime;
    }
}
