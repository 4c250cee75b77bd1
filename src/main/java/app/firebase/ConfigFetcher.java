package app.firebase;

import com.google.android.gms.tasks.Task;

/** Fetches the remote config values. */
public interface ConfigFetcher {
    Task<?> fetch();
}
