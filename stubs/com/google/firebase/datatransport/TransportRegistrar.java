// Stand-in for Firebase's TransportRegistrar (datatransport): its component factories, each giving a plain transport component.
package com.google.firebase.datatransport;

import app.adapters.ComponentSource;
import app.adapters.DependencyContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /** The transport factory, for the components registered from a source. */
    public static Object a(ComponentSource components) {
        return new Transport("default");
    }

    /** The transport factory of the legacy backend. */
    public static Object b(DependencyContainer container) {
        return new Transport("legacy");
    }

    /** The transport factory of the current backend. */
    public static Object c(DependencyContainer container) {
        return new Transport("current");
    }

    /** A transport component, named by the backend it sends to. */
    public static final class Transport {
        public final String backend;

        Transport(String backend) {
            this.backend = backend;
        }
    }
}
