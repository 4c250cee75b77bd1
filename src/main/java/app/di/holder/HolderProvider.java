package app.di.holder;

/**
 * A session binding made from three others: kind 11 the profile component (token cache, client,
 * enabled regions), 2 the executor (message, region and settings services). Their types are not
 * known from the graph's readers, so get() reports the kind.
 */
public final class HolderProvider implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> first;
    public final javax.inject.Provider<?> second;
    public final javax.inject.Provider<?> third;
    public final int kind;

    public HolderProvider(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Session binding HolderProvider/" + kind + " has no known product");
    }
}
