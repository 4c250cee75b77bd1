package activityresult;

/** Starts an activity for a result with the given input. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
