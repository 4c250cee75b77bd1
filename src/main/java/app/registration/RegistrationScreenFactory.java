package app.registration;

import app.driver.controller.DriverStep;
import app.driver.controller.RegistrationSuccessScreen;
import app.driver.details.DriverVehicleInfoPresenter;

import java.util.function.Supplier;

/**
 * Makes a registration step's screen: 11 the documents, 12 the registration success, any other
 * kind the vehicle info. The new screen is kept as the controller's pending child, its view made.
 */
public final class RegistrationScreenFactory implements Supplier {
    public final DriverStep step;
    public final int kind;

    public RegistrationScreenFactory(DriverStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object screen;
        switch (this.kind) {
            case 11:
                screen = new DriverDocumentsScreen(this.step.controller.hub);
                break;
            case 12:
                screen = new RegistrationSuccessScreen(this.step, this.step.controller.hub);
                break;
            default:
                screen = new DriverVehicleInfoPresenter(this.step.controller.hub);
                break;
        }
        this.step.controller.pendingChild = screen;
        // Its view is made where the flow's is (the launcher), as the flow's own.
        ((app.work2.Screen) screen).viewContext = this.step.controller.viewContext;
        ((app.work2.Screen) screen).onCreateView();
        return screen;
    }
}
