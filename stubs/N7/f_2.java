// Stand-in for the obfuscated live preferences (N7.f_2): the store (b, a(key, value) writes) and the
// subjects that tell observers of a key its new value (a, by key).
package N7;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<String, Object> a = new HashMap<>();
    public final Store b = new Store();

    public static class Store {
        public final Map<String, String> values = new HashMap<>();

        public void a(String key, String value) {
            values.put(key, value);
        }
    }
}
