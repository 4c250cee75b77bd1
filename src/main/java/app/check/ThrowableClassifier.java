package app.check;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/** Tells the failures that are part of normal operation (no network, a timeout) from faults. */
public final class ThrowableClassifier {

    private ThrowableClassifier() {
    }

    public static boolean isExpected(Throwable error) {
        return error instanceof IOException || error instanceof TimeoutException;
    }

    /** An expected failure needs no log of its own. */
    public static boolean isIgnorable(Throwable error) {
        return isExpected(error);
    }
}
