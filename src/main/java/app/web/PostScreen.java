package app.web;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** A web post screen; it ends on the first event its view sends. */
public class PostScreen extends ClosingScreen {
    public PostScreen(AppContext appContext) {
        super(appContext);
    }
}
