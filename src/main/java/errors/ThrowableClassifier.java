package errors;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Sorts a failure by what a retry can do about it: 4 a timeout, 3 a network failure, 0 anything
 * else. Retries are made on 3 and 4.
 */
public final class ThrowableClassifier {
    private ThrowableClassifier() {
    }

    public static int classify(Throwable error) {
        if (error instanceof TimeoutException || error instanceof java.net.SocketTimeoutException) {
            return 4;
        }
        if (error instanceof IOException) {
            return 3;
        }
        return 0;
    }
}
