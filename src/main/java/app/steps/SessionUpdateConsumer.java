package app.steps;

import app.driver.controller.DriverController;
import app.registration.DriverSession;

import java.util.Map;

/**
 * Takes the registration session's streams: kind 1 profile changes, 2 state changes (the activation status), 3 the
 * uploaded documents (id to document). Each change lets the flow look at its steps again.
 */
public final class SessionUpdateConsumer implements th.f_2 {
    public final DriverController controller;
    public final int kind;

    public SessionUpdateConsumer(DriverController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        DriverSession session = this.controller.getSessionManager();
        switch (this.kind) {
            case 1:
                session.driverInfo = o;
                break;
            case 2:
                session.activationStatus = (app.data.ActivationStatus) o;
                break;
            case 3:
                session.uploadedDocuments.clear();
                session.uploadedDocuments.putAll((Map) o);
                break;
            default:
                break;
        }
        this.controller.eventBus.proceed();
    }
}
