package registry;

import java.util.HashMap;

/** The map's markers by their tags. */
public final class MarkerRegistry {
    public final HashMap<Object, Object> markersByTag = new HashMap<>();
}
