package app.work2;

import app.context.AppContext;

/** A screen opened for a result: completed tells whether the driver got through it. */
public abstract class ScreenResult extends BaseScreen {
    public boolean completed;

    public ScreenResult(AppContext appContext) {
        super(appContext);
    }
}
