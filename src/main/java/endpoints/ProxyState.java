package endpoints;

import logging.Logger2;

/** The state of the connection proxy. */
public final class ProxyState {
    public static final Logger2 LOG = Logger2.forClass(ProxyState.class);

    private ProxyState() {
    }
}
