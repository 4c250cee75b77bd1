package app.callbacks;

/** What a click leads to, run after the click's action. */
public final class ClickTarget {
    public final Runnable runnable;

    public ClickTarget(Runnable runnable) {
        this.runnable = runnable;
    }
}
