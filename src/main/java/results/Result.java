package results;

/** Outcome of an asynchronous call; b is the shared companion. */
public final class Result {
    public static final Companion b = new Companion();

    private Result() {
    }

    /** Companion of Result. */
    public static final class Companion {
        private Companion() {
        }
    }
}
