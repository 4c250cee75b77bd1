package app.screen;

import app.driver.controller.DriverController;
import app.info.ScreenInfo;
import app.work2.WorkContextHolder;

/** Routes the flow to a screen by its info; child is the context made for it last. */
public final class ScreenRouter {
    public final DriverController host;
    public final ScreenInfo info;
    public WorkContextHolder child;

    public ScreenRouter(DriverController host, ScreenInfo info) {
        this.host = host;
        this.info = info;
    }
}
