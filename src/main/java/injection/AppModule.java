package injection;

import core.CacheHolder;

/** The app-wide parts the chat screen takes: the chats' state holder and the value the chat needs present (set by the app). */
public final class AppModule {
    public CacheHolder cacheHolder;
    public final Current provider = new Current();

    public CacheHolder cacheHolder() {
        return cacheHolder;
    }

    /** A value set by the app, null until then. */
    public static final class Current {
        public Object value;

        public Object current() {
            return value;
        }
    }
}
