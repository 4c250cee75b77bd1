package app.screens;

import app.context.AppContext;
import app.navigation.TransitionType;

/** A screen the navigator opens: the app's screen base, with the way it slides in. */
public abstract class BaseScreen extends app.work2.BaseScreen {
    public TransitionType layoutDirection;

    public BaseScreen(AppContext appContext) {
        super(appContext);
    }
}
