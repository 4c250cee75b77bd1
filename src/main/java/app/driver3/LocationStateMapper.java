/*
 * Maps each incoming ConnectionEvent to a SystemEvent that reports provider state, read from the
 * shared LocationStatusSource at call time. Variant 0 reports GPS on or off, and any other variant
 * reports network on or off.
 */
package app.driver3;

import app.model.SystemEvent;

import app.location.LocationStatusSource;

import app.func.Combiner;

import app.driver.services.ConnectionEvent;

public final class LocationStateMapper implements Combiner {
    public final int variant;
    public final LocationStatusSource locationStatus;

    public LocationStateMapper(LocationStatusSource source, int i) {
        this.variant = i;
        this.locationStatus = source;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        LocationStatusSource source = this.locationStatus;
        // The event is only cast and never read, so the result depends solely on the source; an
        // argument of another type still fails with ClassCastException.
        ConnectionEvent connectionEvent = (ConnectionEvent) obj;
        switch (i) {
            case 0:
                return source.isGpsEnabled() ? SystemEvent.GPS_TURN_ON : SystemEvent.GPS_TURN_OFF;
            default:
                return source.isNetworkEnabled() ? SystemEvent.NETWORK_TURN_ON : SystemEvent.NETWORK_TURN_OFF;
        }
    }
}
