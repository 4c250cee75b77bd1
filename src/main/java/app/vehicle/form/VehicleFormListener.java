package app.vehicle.form;

import app.dispatch2.Lifecycle;
import app.work2.Observer;

/**
 * Combines Observer and Lifecycle into one type and declares no methods of its own.
 */
public interface VehicleFormListener extends Observer, Lifecycle {
}
