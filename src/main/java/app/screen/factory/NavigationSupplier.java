package app.screen.factory;

import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * The in-app screen a runner's request opens, by kind. Kind 1 (profile deletion) is its own
 * activity, which NavigationConsumer opens, so there is no in-app screen to make.
 */
public class NavigationSupplier implements Supplier {
    public final ActionRunner runner;
    public final int kind;

    public NavigationSupplier(ActionRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
