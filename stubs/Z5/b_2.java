// Stand-in for Firebase Crashlytics (obfuscated name Z5.b_2): keeps log lines and non-fatal exceptions in memory, sends nothing.
package Z5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    /** The core that records what the app reports. */
    public final Core a = new Core();

    /** FirebaseCrashlytics.getInstance(). */
    public static b_2 a() {
        return INSTANCE;
    }

    /** The recording core: d is when it started (wall-clock ms), p runs its work in order. */
    public static final class Core {
        public final long d = System.currentTimeMillis();
        public final Workers p = new Workers();
        public final List<String> logs = new ArrayList<>();
        public final List<Throwable> exceptions = new ArrayList<>();
    }

    /** The core's workers: a is the queue that runs tasks one after another. */
    public static final class Workers {
        public final Queue a = new Queue();
    }

    /** Runs submitted tasks one at a time, in order, off the caller's thread. */
    public static final class Queue {
        private final Executor executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crashlytics-worker");
            t.setDaemon(true);
            return t;
        });

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}
