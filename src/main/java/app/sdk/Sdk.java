/*
 * Lazily creates and hands out the single cached thread pool that background SDK work runs on.
 */
package app.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** SDK-wide state: the executor background SDK work runs on. */
public final class Sdk {
    private static volatile Executor executor;

    private Sdk() {
    }

    public static Executor getExecutor() {
        Executor current = executor;
        if (current == null) {
            // Rechecked under the lock so concurrent first calls create only one pool.
            synchronized (Sdk.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
                current = executor;
            }
        }
        return current;
    }
}
