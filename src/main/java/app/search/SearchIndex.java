package app.search;

import java.util.LinkedHashMap;
import java.util.Map;

/** Search results indexed by id. */
public class SearchIndex {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
}
