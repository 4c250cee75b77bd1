// Stand-in for Firebase's Component (obfuscated name X5.c_2): a its name, b the interfaces it provides, c its
// dependencies, d how it is instantiated, e its type, f its factory, g the events it publishes.
package X5;

import java.util.Set;

public final class c_2 {
    public final String a;
    public final Set<?> b;
    public final Set<?> c;
    public final int d;
    public final int e;
    public final InstanceFactory<?> f;
    public final Set<?> g;

    public c_2(String name, Set<?> providedInterfaces, Set<?> dependencies, int instantiation, int type,
            InstanceFactory<?> factory, Set<?> publishedEvents) {
        this.a = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
