package app.view.hooks;

/** A handle the presenter shows or hides a part of its screen through. */
public abstract class VisibilityHook {
    public abstract void setVisible(boolean isVisible);
}
