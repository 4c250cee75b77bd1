package app.storage;

import android.content.SharedPreferences;

/** String values kept by key in the app's shared preferences. get gives null for a missing key. */
public final class KeyValueStore {
    public final SharedPreferences prefs;

    public KeyValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final String get(String key) {
        return this.prefs.getString(key, null);
    }

    public final void put(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }
}
