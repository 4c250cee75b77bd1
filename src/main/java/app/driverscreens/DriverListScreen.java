package app.driverscreens;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** A list screen of the driver's; mode picks which list; it ends on the first event its view sends. */
public final class DriverListScreen extends ClosingScreen {
    public final int mode;

    public DriverListScreen(AppContext appContext, int mode) {
        super(appContext);
        this.mode = mode;
    }
}
