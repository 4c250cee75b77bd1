package app.inject;

import javax.inject.Provider;

/** Hands out the value its provider makes, making it on the first get only (as dagger's Lazy). */
public final class LazyProvider<T> implements dagger.Lazy<T>, Provider<T> {
    public final Provider<T> provider;
    private volatile boolean made;
    private T value;

    public LazyProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = provider.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
