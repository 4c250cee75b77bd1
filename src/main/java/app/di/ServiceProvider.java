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
}
