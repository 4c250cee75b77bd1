// Stand-in for Firebase Performance's component registrar (not served): a() makes its component, which measures nothing.
package com.google.firebase.perf;

import app.adapters.DependencyContainer;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    /** The performance component built from the container; nothing is traced or sent. */
    public static Object a(DependencyContainer container) {
        return new FirebasePerfRegistrar();
    }
}
