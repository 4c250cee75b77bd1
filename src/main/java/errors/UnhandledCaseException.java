package errors;

/** Thrown where a when over a closed set of cases meets none of them; kind tells the place. */
public final class UnhandledCaseException extends RuntimeException {
    public final int kind;

    public UnhandledCaseException(int kind) {
        this.kind = kind;
    }
}
