/*
 * Each get call builds a new component of the type chosen by kind, passing the same ride context
 * to its constructor; nothing is cached, so repeated calls give distinct instances.
 */
package app.ride.core;

import app.detection.Detector;
import app.engine.Engine;
import app.ride.RideContext;

import java.util.function.Supplier;

/** Builds one of the ride context's components, chosen by kind, for that context. */
public final class ComponentSupplier implements Supplier<Object> {
    public final RideContext context;
    public final int kind;

    public ComponentSupplier(RideContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Engine(context);
            case 1:
                return new Router(context);
            case 2:
                return new DataProvider(context);
            case 3:
                return new Tracker(context);
            case 4:
                return new GeoCache(context);
            // Any kind outside 0 to 4, negatives included, gives a Detector.
            default:
                return new Detector(context);
        }
    }
}
