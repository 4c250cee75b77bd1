package app.driver.details;

/** Holds a service for its users; kind tells which service it stands for. */
public final class ServiceLocator {
    public final Object service;
    /** The same service, under the name the top-up screen reads. */
    public final Object source;
    public final int kind;

    public ServiceLocator(Object service, int kind) {
        this.service = service;
        this.source = service;
        this.kind = kind;
    }

    public ServiceLocator(Object service) {
        this(service, 0);
    }
}
