// Stand-in for Gson's LinkedTreeMap (obfuscated name Re.l): an insertion-ordered map, null values allowed only when asked.
package Re;

import java.util.LinkedHashMap;

public final class l extends LinkedHashMap<Object, Object> {
    public final boolean a;

    public l(boolean allowNullValues) {
        this.a = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !a) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
