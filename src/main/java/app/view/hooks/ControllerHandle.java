package app.view.hooks;

/** A handle on a screen's button: what a click runs, whether it is enabled, and whether it is shown. */
public abstract class ControllerHandle extends VisibilityHook {
    public abstract void setClickAction(Runnable runnable);

    public abstract void setEnabled(boolean enabled);
}
