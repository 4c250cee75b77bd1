package app.fetch;

import app.pipeline.RemoteConfigLoader;

/**
 * After a remote config fetch (kind 2): the fetched values are already the client's (its success
 * callback keeps them). The need-fetch flag stays as it is: the remote config's update listener
 * (MultiWrapper.onConfigFetched) is what clears it, so the loader keeps fetching once an hour.
 */
public final class FetchFunction implements th.f_2<Object> {
    public final RemoteConfigLoader loader;
    public final int kind;

    public FetchFunction(RemoteConfigLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void accept(Object fetched) {
    }
}
