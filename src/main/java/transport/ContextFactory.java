package transport;

import app.adapters.RegistryHolder;
import priorities.Priority;

/** Makes the builders of transport contexts (default priority). */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static RegistryHolder create() {
        RegistryHolder builder = new RegistryHolder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }
}
