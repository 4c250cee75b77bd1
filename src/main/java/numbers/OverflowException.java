package numbers;

/** An integer computation overflowed. */
public final class OverflowException extends ArithmeticException {
    public OverflowException(String message) {
        super(message);
    }
}
