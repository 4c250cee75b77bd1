// Stand-in for the obfuscated live preferences (N7.f_2): the store (b, a(key, value) writes) and the
// subjects that tell observers of a key its new value (a, by key); made on a prefs.SettingsStore, it is that store.
package N7;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<String, Object> a;
    public final Store b;

    public f_2() {
        a = new HashMap<>();
        b = new Store(null);
    }

    public f_2(prefs.SettingsStore store) {
        a = (Map) store.subjects;
        b = new Store(store.storage);
    }

    public static class Store {
        public final Map<String, String> values = new HashMap<>();
        private final prefs.KeyValueStore storage;

        Store(prefs.KeyValueStore storage) {
            this.storage = storage;
        }

        public void a(String key, String value) {
            values.put(key, value);
            if (storage != null) {
                storage.write(key, value);
            }
        }
    }
}
