package endpoints;

/** Where the app connects: the registry of dispatch server urls it dials. */
public final class EndpointConfig {
    public final Object registry;

    public EndpointConfig(Object registry) {
        this.registry = registry;
    }
}
