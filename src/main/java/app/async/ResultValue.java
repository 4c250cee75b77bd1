package app.async;

/** The outcome of handling a backend error: a value, or an error to report. */
public class ResultValue {
    public final Object value;
    public final Object error;

    protected ResultValue(Object value, Object error) {
        this.value = value;
        this.error = error;
    }

    public static ResultValue error(Object error) {
        return new ResultValue(null, error);
    }
}
