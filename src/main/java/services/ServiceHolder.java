package services;

/**
 * Holds the link's shared parts: the connection state its listeners watch and the channel gateway
 * that sends requests over the link.
 */
public final class ServiceHolder {
    public final Object state;
    public Object gateway;

    public ServiceHolder(Object state) {
        this.state = state;
    }
}
