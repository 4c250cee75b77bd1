package app.screen;

import app.driver.controller.DriverController;
import app.work2.WorkScreen;

/** The flow's info screens; current is the one shown last. */
public final class ScreenFlow {
    public final DriverController host;
    public WorkScreen current;

    public ScreenFlow(DriverController host) {
        this.host = host;
    }
}
