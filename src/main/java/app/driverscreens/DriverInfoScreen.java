package app.driverscreens;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** An information screen of the driver's; modal when opened over another; it ends on the first event its view sends. */
public final class DriverInfoScreen extends ClosingScreen {
    public final boolean modal;

    public DriverInfoScreen(AppContext appContext, boolean modal) {
        super(appContext);
        this.modal = modal;
    }
}
