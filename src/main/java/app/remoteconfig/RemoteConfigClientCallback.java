package app.remoteconfig;

/** Fetch steps: 0 (subscribe) marks the client fetching, 2 (success) keeps the values, 1 (error) keeps the error; both ends clear fetching. */
public final class RemoteConfigClientCallback implements th.f_2<Object> {
    public final RemoteConfigClient client;
    public final int kind;

    public RemoteConfigClientCallback(RemoteConfigClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                client.fetching = true;
                return;
            case 2:
                client.fetching = false;
                client.lastValues = value;
                client.fetchTime = System.currentTimeMillis();
                return;
            default:
                client.fetching = false;
                client.lastError = (Throwable) value;
        }
    }
}
