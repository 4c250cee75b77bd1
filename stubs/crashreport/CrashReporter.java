// Stand-in for Firebase Crashlytics under the name the app's crashreport package gives it: custom keys are kept in memory and sent nowhere.
package crashreport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    /** The recording core. */
    public final Core core = new Core();

    /** FirebaseCrashlytics.getInstance(). */
    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    /** The recording core: the custom keys set so far, and the workers that write them. */
    public static final class Core {
        public final Map<String, String> keys = new ConcurrentHashMap<>();
        public final Workers workers = new Workers();
    }

    /** The core's workers: common runs tasks one after another. */
    public static final class Workers {
        public final Queue common = new Queue();
    }

    /** Runs submitted tasks one at a time, in order, off the caller's thread. */
    public static final class Queue {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crash-reporter-worker");
            t.setDaemon(true);
            return t;
        });

        public Future<?> submit(Runnable task) {
            return executor.submit(task);
        }
    }
}
