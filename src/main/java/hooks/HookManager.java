package hooks;

/** The instrumentation hooks: started once they are enabled. */
public final class HookManager {
    public static final HookManager INSTANCE = new HookManager();
    public static volatile boolean enabled;
    public volatile boolean started;

    private HookManager() {
    }

    public final void start() {
        started = true;
    }
}
