package storage;

import android.content.SharedPreferences;

/** Texts kept on the device by key. */
public class LocalStorage extends Preferences {
    public LocalStorage(SharedPreferences prefs) {
        super(prefs);
    }

    public String read(String key) {
        return getString(key);
    }
}
