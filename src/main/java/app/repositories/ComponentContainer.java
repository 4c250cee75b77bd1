/*
 * Returns the component stored under a class key while holding the instance lock, and throws
 * IllegalArgumentException rather than returning null when none is stored.
 */
package app.repositories;

import java.util.HashMap;
import java.util.Map;

/** Components by type. */
public final class ComponentContainer {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("No component of type " + type.getName());
        }
        return component;
    }
}
