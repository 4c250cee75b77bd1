package app.tags;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named tags reported with crashes and analytics; a null value removes the tag. */
public final class TagStore {
    public final Map<String, String> tags = new LinkedHashMap<>();

    public synchronized void put(String name, String value) {
        if (value == null) {
            tags.remove(name);
        } else {
            tags.put(name, value);
        }
    }
}
