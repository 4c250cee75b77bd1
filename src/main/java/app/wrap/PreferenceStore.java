/*
 * A single shared handle on the sign-in preferences file, made once per process from the
 * application context. load and getString each take the reentrant lock and release it in finally,
 * so a failing read never leaves it held.
 */
package app.wrap;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The sign-in preferences file; reads and writes hold lock. */
public final class PreferenceStore {
    private static PreferenceStore instance;

    public final Lock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    private volatile boolean loaded;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to a caller's activity.
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    /** Key of a value stored per account: "prefix:account". */
    public static String buildKey(String prefix, String account) {
        // For example prefix "token" and account "a" give "token:a".
        return prefix + ":" + account;
    }

    public void load() {
        lock.lock();
        try {
            // Reading every entry forces the file to load; the returned map is discarded.
            preferences.getAll();
            loaded = true;
        } finally {
            lock.unlock();
        }
    }

    public String getString(String key) {
        lock.lock();
        try {
            // Gives null when the key is absent.
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
