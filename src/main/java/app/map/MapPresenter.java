package app.map;

import app.map.markers.LocationMarker;
import app.map.markers.NamedMarker;
import app.model.Event;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The map of an order screen: the routes it draws (the trip's and the one to the pickup), the
 * markers it keeps by name, the driver's position, and whether the camera has been placed yet.
 */
public abstract class MapPresenter {
    public final String tripRoute = "TRIP_ROUTE";
    public final String currentRoute = "CURRENT_ROUTE";
    public final HashMap<String, ArrayList> routes = new HashMap<>();
    public final HashMap<String, NamedMarker> markers = new HashMap<>();
    public final LocationMarker locationMarker = new LocationMarker();
    public Event currentLocation;
    public boolean mapReady;
    public boolean cameraPositioned;

    public void setRoute(String route, ArrayList points) {
        routes.put(route, points);
    }

    public void addMarker(NamedMarker marker) {
        markers.put(marker.name, marker);
    }

    /** Moves the camera to what the map shows now. */
    public abstract void updateCamera(boolean moveCamera, boolean animate);
}
