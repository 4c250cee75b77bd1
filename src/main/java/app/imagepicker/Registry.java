package app.imagepicker;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The session's services by binding number, registered by whoever builds the session. */
public class Registry {
    private final Map<Integer, Supplier<?>> services = new HashMap<>();
    /** The session's live link, set by whoever opens it. */
    public app.rx.core.SessionLink link;
    /** The order screens' way to their services (the order rooms), set by whoever builds the session. */
    public app.adapters.RegistryHolder holder;

    /** The view host the session's screens build their views on (set by whoever shows them). */
    public app.ui.ViewHost viewHost;

    public app.ui.ViewHost createViewHost() {
        return viewHost;
    }

    public Registry register(int binding, Supplier<?> service) {
        services.put(binding, service);
        return this;
    }

    /** The service bound to the number; null when none is. */
    public Object service(int binding) {
        Supplier<?> service = services.get(binding);
        return service != null ? service.get() : null;
    }

    /** The clock the session's settings keep time by (the device's). */
    public app.util.TimeSource getTimeSource() {
        return System::currentTimeMillis;
    }

    /** The session's live link as it is now; null before one is open. */
    public app.rx.core.SessionLink current() {
        return link;
    }
}
