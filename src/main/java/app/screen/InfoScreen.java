package app.screen;

import app.context.AppContext;

/** An information screen; it ends on the first event its view sends. */
public final class InfoScreen extends ClosingScreen {

    public InfoScreen(AppContext appContext) {
        super(appContext);
    }
}
