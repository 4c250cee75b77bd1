/*
 * Mutable screen state that adds public filter, source and settings fields to ScreenState. The
 * fields start out null. ScreenState receives the ScreenArgs passed to the constructor.
 */
package app.driver.bindings;

import app.screen.ScreenArgs;
import app.screen.Settings2;
import app.screen.Filter;
import app.screen.Source;

import app.dispatch2.ScreenState;

public final class ConnectionState extends ScreenState {

    public Filter activeConnection;

    public Filter backupConnection;

    public Source fallbackChannel;

    public Source primaryChannel;

    public Settings2 settings;

    public Source secondaryChannel;

    public Source tertiaryChannel;

    public Filter socketConnection;

    public ConnectionState(ScreenArgs screenArgs) {
        super(screenArgs);
    }
}
