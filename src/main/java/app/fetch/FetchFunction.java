package app.fetch;

import app.pipeline.RemoteConfigLoader;

/** After a remote config fetch (kind 2): the need-fetch flag is cleared. */
public final class FetchFunction implements th.f_2<Object> {
    public final RemoteConfigLoader loader;
    public final int kind;

    public FetchFunction(RemoteConfigLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void accept(Object fetched) {
        loader.storage.setValue("remoteConfigNeedFetch", "false");
    }
}
