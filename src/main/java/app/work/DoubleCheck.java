package app.work;

import provider.Provider2;

/** Makes a provider that creates its value once and then keeps it (dagger's DoubleCheck). */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static Provider2 provider(Provider2 delegate) {
        dagger.internal.Provider<Object> cached = dagger.internal.DoubleCheck.provider(delegate::get);
        return cached::get;
    }
}
