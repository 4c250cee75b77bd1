// Stand-in for RxJava 3's Functions.ErrorConsumer (obfuscated name Of.a_2): hands the error to RxJavaPlugins.onError.
package Of;

public final class a_2 implements th.f_2<Throwable> {

    @Override
    public void accept(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }
}
