package app.driverscreens;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** The driver's status screen; it ends on the first event its view sends. */
public final class DriverStatusScreen extends ClosingScreen {

    public DriverStatusScreen(AppContext appContext) {
        super(appContext);
    }
}
