// Stand-in for the obfuscated Firebase Remote Config (k2.b_2): values set locally, by key.
package k2;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, String> values = new HashMap<>();

    /** The raw value under the key (null when none is set). */
    public Object getValue(String key) {
        return values.get(key);
    }

    public String q(String key) {
        return values.get(key);
    }
}
