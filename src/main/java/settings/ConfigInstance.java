package settings;

/** A remote config instance; its update registry holds the realtime listeners. */
public final class ConfigInstance {
    public final UpdateRegistry updateRegistry = new UpdateRegistry();

    /** Listeners of config updates; listening starts when the first one is added. */
    public static final class UpdateRegistry {
        public final java.util.LinkedHashSet<Object> listeners = new java.util.LinkedHashSet<>();
        public boolean listening;
        public Runnable starter;

        public synchronized void beginListening() {
            if (!listeners.isEmpty() && !listening) {
                listening = true;
                if (starter != null) {
                    starter.run();
                }
            }
        }
    }
}
