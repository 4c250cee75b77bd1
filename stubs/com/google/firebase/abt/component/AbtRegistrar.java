// Stand-in for Firebase A/B Testing's component registrar (not served): a() makes its component from the container.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(app.adapters.ComponentSource container) {
        return new AbtComponent(container);
    }

    /** The A/B testing component: the container it was made from. */
    public static final class AbtComponent {
        public final app.adapters.ComponentSource container;

        AbtComponent(app.adapters.ComponentSource container) {
            this.container = container;
        }
    }
}
