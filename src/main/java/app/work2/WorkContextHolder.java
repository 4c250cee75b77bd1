package app.work2;

import app.context.AppContext;
import app.info.ScreenInfo;

/** Holds the context a routed screen works in: the flow's context and the screen's info. */
public final class WorkContextHolder extends WorkContext {
    public final AppContext context;
    public final ScreenInfo info;

    public WorkContextHolder(AppContext context, ScreenInfo info) {
        this.context = context;
        this.info = info;
    }
}
