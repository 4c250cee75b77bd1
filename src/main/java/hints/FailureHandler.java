package hints;

/** Gets a task's failure. */
public interface FailureHandler {
    void invoke(Exception error);
}
