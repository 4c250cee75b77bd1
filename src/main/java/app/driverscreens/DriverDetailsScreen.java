package app.driverscreens;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** The driver's details screen, for what it was opened with (null: the driver's own); it ends on the first event its view sends. */
public final class DriverDetailsScreen extends ClosingScreen {
    public final Object subject;

    public DriverDetailsScreen(AppContext appContext, Object args) {
        super(appContext);
        this.subject = args;
    }
}
