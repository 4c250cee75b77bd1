package updates;

/** Checks whether a newer app version must be installed. */
public interface UpdateChecker {
}
