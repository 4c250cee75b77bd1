package actions;

import app.navigation.Navigator;
import app.ui.factory.ActionRunner;

import java.util.function.Consumer;

/** Opens, in the app's own navigation, the screen the runner keeps under the request code it is given (kind 8: a past job's card). */
public final class RunnerHandler implements Consumer<Object> {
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
