package app.driverscreens;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** A screen shown over the driver's main screen; it ends on the first event its view sends. */
public final class DriverOverlayScreen extends ClosingScreen {

    public DriverOverlayScreen(AppContext appContext) {
        super(appContext);
    }
}
