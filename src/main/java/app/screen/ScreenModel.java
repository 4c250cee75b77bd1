package app.screen;

import app.driver.controller.DriverController;
import navigation.ScreenSource;

/** A screen's model: the flow it belongs to, who made it, and its view once attached. */
public final class ScreenModel {
    public final DriverController host;
    public final Owner owner;
    public ScreenModelView view;

    public ScreenModel(DriverController host, Owner owner) {
        this.host = host;
        this.owner = owner;
    }

    /** Who made the model: it knows the screen to show. */
    public static final class Owner {
        public final ScreenSource screenSource;

        public Owner(ScreenSource screenSource) {
            this.screenSource = screenSource;
        }
    }
}
