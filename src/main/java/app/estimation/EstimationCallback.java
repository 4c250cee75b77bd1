package app.estimation;

import app.screen.factory.TopLevelScreenSupplier;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/** Makes the screen where the driver sets the time to the pickup (the time picker). */
public final class EstimationCallback implements Supplier {
    public final ActionRunner runner;
    public final int kind;

    public EstimationCallback(ActionRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new TopLevelScreenSupplier(runner, 17).get();
    }
}
