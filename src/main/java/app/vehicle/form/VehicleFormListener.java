package app.vehicle.form;

import app.dispatch2.Lifecycle;
import app.work2.ScreenObserver;

/**
 * Combines ScreenObserver and Lifecycle into one type and declares no methods of its own.
 */
public interface VehicleFormListener extends ScreenObserver, Lifecycle {
}
