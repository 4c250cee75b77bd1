package app.imagepicker;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The session's services by binding number, registered by whoever builds the session. */
public class Registry {
    private final Map<Integer, Supplier<?>> services = new HashMap<>();

    public Registry register(int binding, Supplier<?> service) {
        services.put(binding, service);
        return this;
    }

    /** The service bound to the number; null when none is. */
    public Object service(int binding) {
        Supplier<?> service = services.get(binding);
        return service != null ? service.get() : null;
    }
}
