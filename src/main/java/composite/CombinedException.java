package composite;

/** Two errors that happened together; the second is suppressed on the first's wrapper. */
public final class CombinedException extends RuntimeException {
    public final Throwable first;
    public final Throwable second;

    public CombinedException(Throwable first, Throwable second) {
        super("2 exceptions occurred: " + first + ", " + second, first);
        this.first = first;
        this.second = second;
        addSuppressed(second);
    }
}
