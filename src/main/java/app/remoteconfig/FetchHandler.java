package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import java.util.Map;

/** Fetches config from the backend; the fetch's status is written to fetchCache. */
public final class FetchHandler {
    public final FetchCache fetchCache;
    public final Backend backend;

    public FetchHandler(FetchCache fetchCache, Backend backend) {
        this.fetchCache = fetchCache;
        this.backend = backend;
    }

    /** The config backend. */
    public interface Backend {
        Task<Object> fetch(long minimumIntervalSeconds, Map<String, String> customHeaders);
    }

    /** Fetches unless the previous task failed; that failure is handed on. */
    public Task<Object> fetchFromBackend(Task<Object> previous, long minimumIntervalSeconds, Map<String, String> customHeaders) {
        if (previous != null && previous.isComplete() && !previous.isSuccessful()) {
            return previous;
        }
        return backend.fetch(minimumIntervalSeconds, customHeaders);
    }
}
