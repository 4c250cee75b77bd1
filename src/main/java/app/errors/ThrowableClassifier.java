package app.errors;

/** errors.ThrowableClassifier under the name the offer screens use. */
public final class ThrowableClassifier {
    private ThrowableClassifier() {
    }

    /** True for a network failure or a timeout: the kinds a retry can help with. */
    public static boolean isNetworkError(Throwable error) {
        return errors.ThrowableClassifier.classify(error) != 0;
    }
}
