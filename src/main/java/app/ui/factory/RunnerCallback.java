package app.ui.factory;

import app.navigation.Navigator;

import java.util.function.Consumer;

/**
 * Opens, in the app's own navigation, the screen the runner keeps under the request code it is
 * given (the profile, trip rating and offer screens' runner openers; ActionCallback is the wallet's).
 * kind tells which caller's opener it is.
 */
public class RunnerCallback implements Consumer {
    public final ActionRunner owner;
    public final int kind;

    public RunnerCallback(ActionRunner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        ((Navigator) owner.host).openScreen(((Integer) request).intValue());
    }
}
