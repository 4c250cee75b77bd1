package app.empty;

import app.stream.ResultValue;

/** The result that holds nothing. */
public final class EmptyResult extends ResultValue {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
        super(null);
    }
}
