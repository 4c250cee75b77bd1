// Stand-in for RxJava 3's Functions.OnErrorMissingConsumer (obfuscated name Of.c_2): reports an unhandled error.
package Of;

public final class c_2 implements th.f_2<Throwable> {

    @Override
    public void accept(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(
                new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(error));
    }
}
