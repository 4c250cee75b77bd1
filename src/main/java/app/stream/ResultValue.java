package app.stream;

import java.util.Optional;

/** A result that holds a value or nothing. */
public class ResultValue {
    public final Object value;

    protected ResultValue(Object value) {
        this.value = value;
    }

    public static ResultValue of(Object value) {
        return new ResultValue(value);
    }

    /** The result as a pipeline of one Optional (empty when there is no value). */
    public Pipeline toResult() {
        return Pipeline.just(Optional.ofNullable(value));
    }
}
