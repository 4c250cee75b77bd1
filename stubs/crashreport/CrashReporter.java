// Stand-in for Firebase Crashlytics under the name the app's crashreport package gives it: custom keys are kept in memory and sent nowhere.
package crashreport;

import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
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
        public final Workers workers = new Workers();
        /** Crashlytics' custom keys map as the app's code has it (app.work2.WorkRequestBuilder's key-value form: values cut to 1024 characters, writes on the disk worker). */
        public final app.work2.WorkRequestBuilder customKeys =
                new app.work2.WorkRequestBuilder(new components.ComponentHolder(new workers.WorkerPool(workers.diskWrite, 0)), false);
        /** The custom keys set so far. */
        public final Map<String, String> keys =
                ((metadata.KeyValueMap) ((AtomicMarkableReference<?>) customKeys.state).getReference()).values;
    }

    /** The core's workers: common runs tasks one after another; diskWrite takes the keys map's writes. */
    public static final class Workers {
        public final Queue common = new Queue();
        public final ExecutorService diskWrite = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crash-reporter-disk-write");
            t.setDaemon(true);
            return t;
        });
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
