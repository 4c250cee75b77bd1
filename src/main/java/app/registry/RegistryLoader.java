package app.registry;

/** Loads the handler registry when first needed (kind 15: the message handlers). */
public final class RegistryLoader {
    public final Object lazyRegistry;
    public final int kind;

    public RegistryLoader(Object lazyRegistry, int kind) {
        this.lazyRegistry = lazyRegistry;
        this.kind = kind;
    }
}
