package app.factories;

import app.payment2.ProfileComponent;
import app.payment2.ProfileRepo;
import app.payment2.RoutingComponent;

/**
 * A session binding made from a client part and the enabled regions: kind 8 the profile component,
 * 10 the profile's reasons, 11 the routing component (the types the routing repository reads).
 * Other kinds have no known product.
 */
public final class FactoryProvider implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> source;
    public final javax.inject.Provider<?> regions;
    public final int kind;

    public FactoryProvider(javax.inject.Provider<?> source, javax.inject.Provider<?> regions, int kind) {
        this.source = source;
        this.regions = regions;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                return new ProfileComponent(source.get(), regions.get());
            case 10:
                return new ProfileRepo(source.get(), regions.get());
            case 11:
                return new RoutingComponent(source.get(), regions.get());
            default:
                throw new IllegalStateException("Session binding FactoryProvider/" + kind + " has no known product");
        }
    }
}
