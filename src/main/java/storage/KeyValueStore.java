package storage;

import android.content.SharedPreferences;

/** Preferences read with a default for a missing key. */
public class KeyValueStore extends Preferences {
    public KeyValueStore(SharedPreferences prefs) {
        super(prefs);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
