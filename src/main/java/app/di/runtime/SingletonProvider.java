/*
 * Caches the first result of a wrapped provider and returns it on every later get. The volatile
 * instance starts at the UNINITIALIZED sentinel, so even a null result counts as cached, and
 * double-checked locking lets callers skip the lock once a value is set. After caching, the
 * provider reference is cleared. asLazy and asSingleton avoid wrapping twice.
 */
package app.di.runtime;

import app.lazy.LazyValue;

import java.util.Objects;

public final class SingletonProvider implements SupplierContract, LazyValue {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile SupplierContract provider;

    /**
     * A provider that is already a LazyValue, such as InstanceProvider, comes back unchanged; null
     * fails the instanceof test and then the null check.
     */
    public static LazyValue asLazy(SupplierContract provider) {
        if (provider instanceof LazyValue) {
            return (LazyValue) provider;
        }
        Objects.requireNonNull(provider);
        return new SingletonProvider(provider);
    }

    public static SupplierContract asSingleton(SupplierContract provider) {
        Objects.requireNonNull(provider);
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        return new SingletonProvider(provider);
    }

    @Override
    public final Object get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.provider.get();
                    // The lock is reentrant, so if provider.get calls back into this get on the
                    // same thread, the inner call stores its value first; an equal result is
                    // accepted, a different one throws.
                    Object existing = this.instance;
                    if (existing != uninitialized && existing != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.provider = null;
                }
            }
            return result;
        }
        return current;
    }

    public SingletonProvider(SupplierContract delegate) {
        this.provider = delegate;
    }
}
