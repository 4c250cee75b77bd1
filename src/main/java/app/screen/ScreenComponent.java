package app.screen;

import app.inject.LazyProvider;
import app.ui.factory.ActionRunner;

/** The screens' parts: the use-case runner and the driver's payment services. */
public final class ScreenComponent {
    public ActionRunner runner;
    public LazyProvider paymentServices;

    public ActionRunner interactor() {
        return runner;
    }

    /** The same runner, under the name the order and profile screens use. */
    public ActionRunner actionRunner() {
        return runner;
    }
}
