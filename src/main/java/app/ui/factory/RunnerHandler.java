package app.ui.factory;

import app.navigation.Navigator;

import java.util.function.Consumer;

/** Opens, in the app's own navigation, the screen the runner keeps under the request code (kind 2: the levels' about page). */
public final class RunnerHandler implements Consumer {
    public final ActionRunner owner;
    public final int kind;

    public RunnerHandler(ActionRunner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        ((Navigator) owner.host).openScreen(((Integer) request).intValue());
    }
}
