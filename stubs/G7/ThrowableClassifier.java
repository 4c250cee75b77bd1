// Stand-in for the obfuscated error classifier (G7): sorts throwables into kinds.
package G7;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ThrowableClassifier {
    private ThrowableClassifier() {
    }

    /** 1 no network, 2 timeout, 3 other I/O, 4 anything else. */
    public static int classify(Throwable error) {
        if (error instanceof UnknownHostException) {
            return 1;
        }
        if (error instanceof SocketTimeoutException) {
            return 2;
        }
        if (error instanceof IOException) {
            return 3;
        }
        return 4;
    }
}
