/*
 * Wraps one object as a provider whose get returns that same object on every call. The of factory
 * rejects null with a NullPointerException; the public constructor accepts any value.
 */
package app.di.runtime;

import app.lazy.LazyValue;

public final class InstanceProvider implements MapProvider, LazyValue {
    public final Object instance;

    public static InstanceProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider(instance);
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }
}
