// Stand-in for RxJava 3 RxJavaPlugins.onAssembly (obfuscated name d3.g_2): t Completable, v Maybe, w Observable, x Single.
package d3;

public final class g_2 {
    private g_2() {
    }

    public static qh.a_2 t(qh.a_2 source) {
        return source;
    }

    public static <T> qh.g_2<T> v(qh.g_2<T> source) {
        return source;
    }

    public static <T> qh.k<T> w(qh.k<T> source) {
        return source;
    }

    public static <T> qh.r_2<T> x(qh.r_2<T> source) {
        return source;
    }
}
