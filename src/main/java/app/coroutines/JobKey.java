package app.coroutines;

import kotlin.coroutines.CoroutineContext;

/** The key a coroutine context holds its job under. */
public final class JobKey {
    public static final CoroutineContext.Key<kotlinx.coroutines.Job> INSTANCE = kotlinx.coroutines.Job.Key;

    private JobKey() {
    }
}
