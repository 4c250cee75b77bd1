package app.work2;

import app.context.AppContext;
import app.session.TransitionType;

/** A screen that slides in the system's way unless it says otherwise. */
public abstract class BaseScreen extends Screen {
    public BaseScreen(AppContext appContext) {
        super(appContext);
    }

    public TransitionType getSystemDirection() {
        return TransitionType.DEFAULT_SYSTEM;
    }

    /** The screen's name in logs: its class name. */
    public String getName() {
        return getClass().getSimpleName();
    }
}
