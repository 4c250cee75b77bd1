// Stand-in for Firebase's ExecutorsRegistrar: its shared background (a), scheduled (b) and blocking (c) executors, made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    /**
     * These are plain pools from the default thread factory, whereas Firebase's own executors name
     * their threads and set their priority.
     */
    public static final Supplier<ScheduledExecutorService> a = lazy(4);
    public static final Supplier<ScheduledExecutorService> b = lazy(1);
    public static final Supplier<ScheduledExecutorService> c = lazy(4);

    private ExecutorsRegistrar() {
    }

    private static Supplier<ScheduledExecutorService> lazy(int threads) {
        return new Supplier<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(threads);
                }
                return executor;
            }
        };
    }
}
