package wallet;

/**
 * A wallet answer with its value.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
