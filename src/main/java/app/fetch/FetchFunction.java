package app.fetch;

import app.pipeline.RemoteConfigLoader;

/**
 * After a remote config fetch (kind 2): the fetched values are already the client's (its success
 * callback keeps them and tells its update listener). The need-fetch flag stays as it is.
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
