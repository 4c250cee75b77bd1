package app.state;

import app.util3.ResultValue;

/** Results that hold nothing: the marker only names the empty source. */
public final class EmptyResult {
    private EmptyResult() {
    }

    public static ResultValue of(Object marker) {
        return ResultValue.empty();
    }
}
