package app.telemetry;

import app.async.ResultValue;
import app.result.EmptyResult;

/** Wraps results. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A handled error that leaves nothing to report. */
    public static ResultValue wrap(EmptyResult result) {
        return ResultValue.of(result);
    }
}
