package app.data;

/** A request for one of the services' slots, by its spec. */
public final class ServiceRequest {
    public final ServiceSpec spec;

    public ServiceRequest(ServiceSpec spec) {
        this.spec = spec;
    }
}
