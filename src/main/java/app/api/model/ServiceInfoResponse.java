package app.api.model;

/** The backend's answer about a service: its information, if any. */
public final class ServiceInfoResponse {
    public final ServiceInfo info;

    public ServiceInfoResponse(ServiceInfo info) {
        this.info = info;
    }
}
