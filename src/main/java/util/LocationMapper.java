package util;

import domain.Event;
import domain.LocationQuery;
import support.MapperSettings;

/** Turns location fixes into queries. */
public final class LocationMapper {
    public static final MapperSettings shared = new MapperSettings();

    private LocationMapper() {
    }

    /** The fix's coordinates and time as a query; null for no fix. */
    public static LocationQuery toQuery(Event event) {
        if (event == null) {
            return null;
        }
        LocationQuery query = new LocationQuery();
        query.latitude = event.latitude;
        query.longitude = event.longitude;
        query.time = event.timestamp;
        return query;
    }
}
