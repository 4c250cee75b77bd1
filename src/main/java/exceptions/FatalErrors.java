package exceptions;

/** Rethrows errors no code should catch (RxJava's Exceptions.throwIfFatal). */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
