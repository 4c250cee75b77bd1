// Stand-in for RxJava 3's RxJavaPlugins (obfuscated name d3.g_2): the onAssembly hooks and onError.
package d3;

public final class g_2 {

    private g_2() {
    }

    /** onAssembly(Completable). */
    public static qh.a_2 t(qh.a_2 source) {
        return source;
    }

    /** onAssembly(Flowable). */
    public static <T> qh.e_2<T> u(qh.e_2<T> source) {
        return source;
    }

    /** onAssembly(Maybe). */
    public static <T> qh.g_2<T> v(qh.g_2<T> source) {
        return source;
    }

    /** onAssembly(Observable). */
    public static <T> qh.k<T> w(qh.k<T> source) {
        return source;
    }

    /** onAssembly(Single). */
    public static <T> qh.r_2<T> x(qh.r_2<T> source) {
        return source;
    }

    /** RxJavaPlugins.onError: an error no observer can take. */
    public static void y(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }
}
