package app.prefs;

import app.logging.Logger2;
import app.util3.MessageFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Writes preference values as text, keeps the values read or written in a shared cache, and logs them. */
public final class PrefsLogger {
    public static final Logger2 log = Logger2.forClass(PrefsLogger.class);
    public static final Logger2 logger = log;
    public static final Map<String, String> cache = new ConcurrentHashMap<>();

    private PrefsLogger() {
    }

    /** Stores the value's text under the key (an enum by its name). */
    public static void write(PrefsStore store, String key, Object value) {
        String text = value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
        store.prefs.edit().putString(key, text).apply();
        cache.put(key, text);
        log.debug(MessageFormatter.concat("Saved value for ", key, " = ", text, " to disk"));
    }
}
