package app.tasks;

import app.screen.factory.TopLevelScreenSupplier;
import app.ui.factory.ActionRunner;

/**
 * The in-app screen a runner's request opens, under the name the offer screens use: TopLevelScreenSupplier
 * (kind 27, the offer's add card, the credit screen).
 */
public final class TaskCallback extends TopLevelScreenSupplier {
    public TaskCallback(ActionRunner runner, int kind) {
        super(runner, kind);
    }
}
