package app.di;

import app.imagepicker.Registry;

/** Provides the registry's service of one binding, or a wrapped provider's value. */
public class ServiceProvider implements Kg.c_2<Object> {
    public final Object source;
    public final int binding;

    public ServiceProvider(Object source, int binding) {
        this.source = source;
        this.binding = binding;
    }

    @Override
    public Object get() {
        if (source instanceof Registry) {
            return ((Registry) source).service(binding);
        }
        return ((javax.inject.Provider<?>) source).get();
    }

    /** The order card's hold on the account's cache: the registry's UI states (binding 22, its cache.CacheComponent). */
    public appcontext.CacheHolder cacheHolder() {
        appcontext.CacheHolder holder = new appcontext.CacheHolder();
        holder.component = new ServiceProvider(source, 22).get();
        return holder;
    }

    /** The order card's way to its services: its registry's holder (the order rooms, as the on-the-way screen's registry.getHolder()). */
    public app.adapters.RegistryHolder registryHolder() {
        return ((Registry) source).holder;
    }
}
