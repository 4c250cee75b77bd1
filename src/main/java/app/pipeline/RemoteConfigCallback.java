package app.pipeline;

/**
 * Runs when the loader's fetch ends (kind 0): the shared fetch is let go, and the next call may fetch again once its hour
 * has passed (the need-fetch flag, which the update listener cleared as the fetch brought changes, is set again).
 */
public final class RemoteConfigCallback implements th.a_2 {
    public final RemoteConfigLoader loader;
    public final int kind;

    public RemoteConfigCallback(RemoteConfigLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (loader) {
            loader.pendingFetch = null;
            loader.storage.setValue("remoteConfigNeedFetch", "true");
        }
    }
}
