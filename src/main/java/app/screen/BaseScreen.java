package app.screen;

import app.context.AppContext;
import app.navigation.TransitionType;

import java.util.function.BiFunction;

/**
 * A screen the screen suppliers open: the way it slides in and what gets its result when it
 * closes.
 */
public abstract class BaseScreen extends app.screens.BaseScreen {
    public TransitionType transition;
    public BiFunction resultCallback;

    public BaseScreen(AppContext appContext) {
        super(appContext);
    }
}
