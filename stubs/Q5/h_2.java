// Stand-in for FirebaseApp (obfuscated name Q5.h_2): the default app, handing out one instance of each component class.
package Q5;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    private static h_2 instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    /** getInstance(). */
    public static synchronized h_2 c() {
        if (instance == null) {
            instance = new h_2();
        }
        return instance;
    }

    /** get(componentClass): the app's one instance of that component. */
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
