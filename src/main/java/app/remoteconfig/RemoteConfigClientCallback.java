package app.remoteconfig;

/**
 * Fetch steps: 0 (subscribe) marks the client fetching, 2 (success) keeps the values, 1 (error) keeps the error; both ends
 * clear fetching; a success that changed values tells the client's listener their keys.
 */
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
                java.util.Map<?, ?> before = client.lastValues != null ? (java.util.Map<?, ?>) client.lastValues : java.util.Map.of();
                java.util.Map<?, ?> after = (java.util.Map<?, ?>) value;
                java.util.HashSet<Object> changed = new java.util.HashSet<>(before.keySet());
                changed.addAll(after.keySet());
                changed.removeIf(key -> java.util.Objects.equals(before.get(key), after.get(key)));
                client.fetching = false;
                client.lastValues = value;
                client.fetchTime = System.currentTimeMillis();
                if (client.listener != null && !changed.isEmpty()) {
                    client.listener.onConfigFetched(changed);
                }
                return;
            default:
                client.fetching = false;
                client.lastError = (Throwable) value;
        }
    }
}
