package editing;

/** What an editing screen keeps of its own run: whether it is still started (so a saved edit may close it). */
public interface StateManager {
    /** Whether the screen is started; the argument is not used. */
    boolean isReady(boolean wait);
}
