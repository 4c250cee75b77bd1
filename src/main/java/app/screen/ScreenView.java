package app.screen;

import app.driver.controller.DriverController;
import app.work2.BaseWorkScreen;

/** A view of the sign-in flow's screen, with the components it was given. */
public final class ScreenView {
    public final DriverController host;
    public final BaseWorkScreen.Di di = new BaseWorkScreen.Di();

    public ScreenView(DriverController host) {
        this.host = host;
    }
}
