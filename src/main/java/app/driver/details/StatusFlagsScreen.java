package app.driver.details;

import app.context.AppContext;
import app.screen.ClosingScreen;

/**
 * The driver's status screen (top-level kind 21): it shows two flags, the config's (FlagConsumer
 * kind 0) and the toggle's (other kinds), and ends on the first event its view sends.
 */
public final class StatusFlagsScreen extends ClosingScreen {
    /** The keys under which the view gets each flag. */
    public enum State {
        CONFIG_ENABLED,
        TOGGLE_ENABLED
    }

    public boolean configEnabled;
    public boolean toggleEnabled;

    public StatusFlagsScreen(AppContext appContext) {
        super(appContext);
    }

    /** Shows both flags again, after one of them changed. */
    public void refreshState() {
        publish(State.CONFIG_ENABLED, configEnabled);
        publish(State.TOGGLE_ENABLED, toggleEnabled);
    }
}
