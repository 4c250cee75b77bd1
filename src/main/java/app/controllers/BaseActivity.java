package app.controllers;

import app.work2.ActivityStateListener;

import java.util.function.Consumer;

/**
 * Base of the screens that block while work runs; a screen that hears pictures
 * (ActivityStateListener) is handed to the listeners given to withStateListener.
 */
public abstract class BaseActivity extends ProgressOwner {
    public abstract void showProgress(boolean show);

    /** Runs the action with this screen when it hears pictures; otherwise nothing happens. */
    public final void withStateListener(Consumer<Object> action) {
        if (this instanceof ActivityStateListener) {
            action.accept(this);
        }
    }
}
