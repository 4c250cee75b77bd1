package app.doh;

import java.util.HashMap;

/**
 * What a session keeps until a clear signal wipes it (ActionHandler kind 8): its scheduled work,
 * its caches by key and by index, and the store whose pending task runs on clearing.
 */
public final class SessionState {
    public disposables.Scheduler scheduler;
    public final HashMap cache = new HashMap();
    public final HashMap index = new HashMap();
    public final Holder holder = new Holder();

    /** The store's pending task. */
    public static final class Holder {
        public jobs.DelayedTask store;
    }
}
