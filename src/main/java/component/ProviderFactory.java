package component;

import provider.Provider2;

/** Provides a part of the component the builder holds, by kind. */
public final class ProviderFactory implements Provider2 {
    public final ComponentBuilder builder;
    public final int kind;

    public ProviderFactory(ComponentBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return builder;
    }
}
