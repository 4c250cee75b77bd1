package app.requests;

/** A request to a backend service. */
public final class ServiceRequest {
    public final Object body;

    public ServiceRequest(Object body) {
        this.body = body;
    }
}
