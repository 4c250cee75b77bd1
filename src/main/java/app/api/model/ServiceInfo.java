package app.api.model;

/** Information about one of the backend's services. */
public final class ServiceInfo {
}
