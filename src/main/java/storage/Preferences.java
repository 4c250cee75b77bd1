/*
 * Wraps SharedPreferences for string values; get and put only call getString and putString.
 */
package storage;

import android.content.SharedPreferences;

/** The app's saved settings: string values by key. */
public class Preferences {
    public final SharedPreferences prefs;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key) {
        // A key that was never stored or was removed gives null.
        return prefs.getString(key, null);
    }

    public String get(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, without reporting a
        // write failure.
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
