// Stand-in for the measurement SDK's client (obfuscated name j0_2): e queues a task, run here in order; userId is what the set-user-id task set, userProperties what the set-user-property tasks set.
package com.google.android.gms.internal.measurement;

public final class j0_2 {
    public volatile String userId;
    public final java.util.Map<String, Object> userProperties = new java.util.concurrent.ConcurrentHashMap<>();

    public void e(Runnable task) {
        synchronized (this) {
            task.run();
        }
    }
}
