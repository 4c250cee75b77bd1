package app.jobs;

import app.screen.factory.TopLevelScreenSupplier;
import app.ui.factory.ActionRunner;

/** The pre-orders screen's screen factory: TopLevelScreenSupplier (kind 23 the orders' details screen). */
public final class JobsTask extends TopLevelScreenSupplier {
    public JobsTask(ActionRunner component, int kind) {
        super(component, kind);
    }
}
