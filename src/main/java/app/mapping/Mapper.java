package app.mapping;

/**
 * One of the session's two mappers over its scope service (kind 0 or 1), which the chat provider
 * takes. Their types are not known from the graph's readers, so get() reports the kind.
 */
public final class Mapper implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> scope;
    public final int kind;

    public Mapper(javax.inject.Provider<?> scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Session binding Mapper/" + kind + " has no known product");
    }
}
