package app.controllers;


import app.work2.ActivityStateListener;

import java.util.function.Consumer;

/**
 * An activity that shows a controller's screen: the screen's state, its dialog and progress
 * widgets (made on first use by the subclass's delegates) and the controller it hosts. A screen
 * that hears pictures (ActivityStateListener) is handed to the listeners given to
 * withStateListener.
 */
public abstract class BaseActivity extends ProgressOwner {
    public Object state;
    public kotlin.Lazy dialogDelegate;
    public kotlin.Lazy progressDelegate;
    public Object controller;
    /** Set by a screen that sets its own content layout instead of the controller's. */
    public boolean customContentLayout;

    public Object getController() {
        return controller;
    }

    /** A tablet is a screen at least 600dp wide on its shortest side. */
    public boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Shows or hides the screen's blocking progress. */
    public void showProgress(boolean show) {
    }

    /** Runs the action with this screen when it hears pictures; otherwise nothing happens. */
    public final void withStateListener(Consumer<Object> action) {
        if (this instanceof ActivityStateListener) {
            action.accept(this);
        }
    }
}
