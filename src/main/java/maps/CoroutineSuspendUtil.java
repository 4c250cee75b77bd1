package maps;

/** Marks a failed outcome for a continuation to resume with. */
public final class CoroutineSuspendUtil {
    private CoroutineSuspendUtil() {
    }

    public static Failure createFailure(Throwable error) {
        return new Failure(error);
    }

    /** A failure with its error. */
    public static final class Failure {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
