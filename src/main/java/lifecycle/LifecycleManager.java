package lifecycle;

/** What a screen keeps of its own run: whether it is still started (so a finished step may close it). */
public interface LifecycleManager {
    /** Whether the screen is started; the argument is not used. */
    boolean isReady(boolean wait);
}
