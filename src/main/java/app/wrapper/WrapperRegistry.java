package app.wrapper;

import java.util.Set;

/** The registered plugins together with the shared wrapper. */
public final class WrapperRegistry {
    public final Set plugins;
    public final TypedWrapper wrapper;

    public WrapperRegistry(Set plugins, TypedWrapper wrapper) {
        this.plugins = plugins;
        this.wrapper = wrapper;
    }
}
