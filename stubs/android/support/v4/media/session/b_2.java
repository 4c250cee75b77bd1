// Stand-in for RxJava 3's RxJavaPlugins.onError under its obfuscated name (android.support.v4.media.session.b_2.D):
// an error that no observer can receive any more goes to RxJava's global error handler.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static void D(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }
}
