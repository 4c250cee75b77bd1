package app.remoteconfigerrors;

/** A fetch refused because fetches came too often; retry after throttleEndTimeMillis. */
public final class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public final long throttleEndTimeMillis;

    public FirebaseRemoteConfigFetchThrottledException(long throttleEndTimeMillis) {
        super("Fetch was throttled.");
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
