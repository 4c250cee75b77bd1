package app.work2;

import app.driver.events.DriverEvent;
import app.driver.events.DriverEventType;

import java.util.function.BiFunction;

/** Turns a key and payload into the event object of the screen's kind (25: the driver flow). */
public final class DefaultViewFactory implements BiFunction {
    public final int kind;

    public DefaultViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key, Object payload) {
        return new DriverEvent((DriverEventType) key, payload);
    }
}
