package extras;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values the session keeps by key. */
public final class ExtrasStore {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
