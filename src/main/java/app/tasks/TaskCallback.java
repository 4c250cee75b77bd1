package app.tasks;

import app.screen.factory.NavigationSupplier;
import app.ui.factory.ActionRunner;

/** The in-app screen a runner's request opens, under the name the offer screens use. */
public final class TaskCallback extends NavigationSupplier {
    public TaskCallback(ActionRunner runner, int kind) {
        super(runner, kind);
    }
}
