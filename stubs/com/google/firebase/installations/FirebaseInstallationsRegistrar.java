// Stand-in for Firebase Installations' registrar (not served): a makes the installations component from its container.
package com.google.firebase.installations;

import app.adapters.DependencyContainer;

public final class FirebaseInstallationsRegistrar {
    /** The installations component of a container (it keeps the container it was made from). */
    public static Object a(DependencyContainer container) {
        return new Installations(container);
    }

    public static final class Installations {
        public final DependencyContainer container;

        Installations(DependencyContainer container) {
            this.container = container;
        }
    }
}
