package app.screen;

import app.context.AppContext;

import java.util.function.BiFunction;

/**
 * A screen the screen suppliers open, with what gets its result when it closes.
 */
public abstract class BaseScreen extends app.screens.BaseScreen {
    public BiFunction resultCallback;

    public BaseScreen(AppContext appContext) {
        super(appContext);
    }
}
