package app.result;

/** A handled result with nothing in it. */
public enum EmptyResult {
    INSTANCE
}
