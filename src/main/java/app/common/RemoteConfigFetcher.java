package app.common;

/** Fetches the remote config through its client, traced by the tracer. */
public class RemoteConfigFetcher {
    public final Object tracer;
    public final Object client;

    public RemoteConfigFetcher(Object tracer, Object client) {
        this.tracer = tracer;
        this.client = client;
    }
}
