package app.result;

import app.async.ResultValue;

/** A handled result with nothing in it and nothing to report. */
public final class EmptyResult extends ResultValue {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
        super(null, null);
    }
}
