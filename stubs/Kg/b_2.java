// Stand-in for Dagger's DoubleCheck (obfuscated name Kg.b_2): a() is DoubleCheck.lazy, memoizing the provider.
package Kg;

public final class b_2 {

    private b_2() {
    }

    public static <T> dagger.Lazy<T> a(javax.inject.Provider<T> provider) {
        return dagger.internal.DoubleCheck.lazy(provider);
    }
}
