package app.prefs;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The analytics settings: values kept by key in the preferences, and a listener per key. */
public final class AnalyticsComponent {
    public final Store store;
    public final Map<String, Object> listeners = new HashMap<>();

    public AnalyticsComponent(SharedPreferences preferences) {
        this.store = new Store(preferences);
    }

    /** Text values by key. */
    public static final class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** The value under key, null when none. */
        public String read(String key) {
            return preferences.getString(key, null);
        }

        public void write(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }

        public void remove(String key) {
            preferences.edit().remove(key).apply();
        }
    }
}
