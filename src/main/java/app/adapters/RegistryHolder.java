package app.adapters;

import logging.Logger2;
import priorities.Priority;
import transport.TransportContext;

/**
 * What an order screen reaches its services through: the locator and the logger. The event
 * store also uses it to build a transport context (backend name, priority, extras).
 */
public class RegistryHolder {
    public Object locator;
    public Object logger = Logger2.getLogger(RegistryHolder.class);
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public RegistryHolder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportContext build() {
        return new TransportContext(backendName, priority, extras);
    }
}
