package app.location;

import java.util.Set;

/**
 * A screen that gets the driver's location features resolved: it asks for the permission with the
 * step that requests it, shows the features still to resolve, and says whether it blocks the app.
 */
public interface TripHost {
    void requestLocationPermission(Runnable request);

    boolean updateFeatures(Set features, boolean secondaryActionShown);

    boolean isBlocking();
}
