package app.booking;

import mapping.MapCallback;

/** A booking offer screen with a map: it hands the map to a listener once ready. */
public interface BookingScreen {
    void setMapCallback(MapCallback listener);
}
