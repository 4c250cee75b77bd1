package app.components;

import app.inject.TypeKeys;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Holds the components registered for each type. */
public final class ComponentRegistry {
    public final Map<TypeKeys, Set<Object>> components = new HashMap<>();

    /** Every component registered under the key (an empty set when there is none). */
    public final Set getAll(TypeKeys key) {
        Set<Object> found = components.get(key);
        return found == null ? new HashSet<>() : new HashSet<>(found);
    }
}
