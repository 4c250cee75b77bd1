// Stand-in for Firebase's FirebaseSessionsRegistrar: its component factories, each giving a plain sessions component.
package com.google.firebase.sessions;

import app.adapters.ComponentSource;
import app.adapters.DependencyContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        return new SessionsComponent("sessions");
    }

    public static Object b(ComponentSource components) {
        return new SessionsComponent("settings");
    }

    public static Object c(DependencyContainer container) {
        return new SessionsComponent("datastore");
    }

    public static Object d(ComponentSource components) {
        return new SessionsComponent("lifecycle");
    }

    public static Object e(DependencyContainer container) {
        return new SessionsComponent("generator");
    }

    public static Object f(DependencyContainer container) {
        return new SessionsComponent("firelog");
    }

    /** A sessions component, by the part of the sessions library it stands for. */
    public static final class SessionsComponent {
        public final String part;

        SessionsComponent(String part) {
            this.part = part;
        }
    }
}
