// Stand-in for the measurement SDK's client (obfuscated name j0_2): e queues a task, run here in order; userId is what the set-user-id task set.
package com.google.android.gms.internal.measurement;

public final class j0_2 {
    public volatile String userId;

    public void e(Runnable task) {
        synchronized (this) {
            task.run();
        }
    }
}
