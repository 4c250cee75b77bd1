package app.work2;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** A route's screen; it ends on the first event its view sends. */
public class RouteScreen extends ClosingScreen {
    public RouteScreen(AppContext appContext) {
        super(appContext);
    }
}
