package app.actions;

import app.navigation.Navigator;
import app.ui.factory.ActionRunner;

import java.util.function.Consumer;

/**
 * Opens, in the app's own navigation, the screen the runner keeps under the request code it is
 * given (the recipient search's next step). kind tells which caller's opener it is.
 */
public final class Receiver implements Consumer {
    public final ActionRunner owner;
    public final int kind;

    public Receiver(ActionRunner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        ((Navigator) owner.host).openScreen(((Integer) request).intValue());
    }
}
