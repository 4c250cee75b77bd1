package app.remoteconfig;

import com.google.android.gms.tasks.Task;

/** Holds the task of the last config snapshot; readers lock on this cache. */
public final class ConfigCache {
    public Task<?> cachedTask;

    public synchronized Task<?> get() {
        return cachedTask;
    }
}
