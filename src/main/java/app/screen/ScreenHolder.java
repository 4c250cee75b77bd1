package app.screen;

import app.driver.controller.DriverController;

/** Holds the flow's current screen view; each new view replaces the one before. */
public final class ScreenHolder {
    public final DriverController host;
    public ScreenView current;

    public ScreenHolder(DriverController host) {
        this.host = host;
    }
}
