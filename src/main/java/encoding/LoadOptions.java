package encoding;

import java.util.HashMap;
import java.util.Map;

/** Options of a load or encode, by name. */
public final class LoadOptions {
    public final Map<String, Object> values = new HashMap<>();
}
