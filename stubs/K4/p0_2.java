// Stand-in for the measurement SDK's service (obfuscated name K4.p0_2): its worker (D), local storage (v, with the
// stored parameters S and their time T) and configuration (i); f() tells if measurement is turned off. All local.
package K4;

public final class p0_2 {
    public final Worker D = new Worker();
    public final Storage v = new Storage();
    public final Config i = new Config();
    public volatile boolean disabled;

    public boolean f() {
        return disabled;
    }

    /** Checks the worker is set up. */
    public static void e(Worker worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Checks the storage is set up. */
    public static void b(Storage storage) {
        if (storage == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The service's worker thread; w() checks the caller may use it (any thread here). */
    public static final class Worker {
        public void w() {
        }
    }

    /** The service's stored values. */
    public static final class Storage {
        public final StringPref S = new StringPref();
        public final LongPref T = new LongPref();
    }

    public static final class StringPref {
        public volatile String value;

        public void j(String value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        public volatile long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }

    /** The service's configuration: B reads a flag (for an app id, or null), here its default. */
    public static final class Config {
        public long B(String appId, y_2 flag) {
            return flag.defaultValue;
        }
    }
}
