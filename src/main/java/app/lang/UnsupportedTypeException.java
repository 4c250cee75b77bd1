package app.lang;

/** Thrown for a value of a type the code has no branch for. */
public class UnsupportedTypeException extends RuntimeException {
    public UnsupportedTypeException(String message) {
        super(message);
    }
}
