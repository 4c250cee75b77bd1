package app.common;

/** Shared helpers of the app's reactive operators. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Rethrows the errors no operator may swallow (RxJava's Exceptions.throwIfFatal). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
