package app.location;

import java.util.Set;

/**
 * A screen that gets the driver's location features resolved: it asks for the permission with the
 * step that requests it, shows the features still to resolve, says whether it blocks the app, and is left once none is.
 */
public interface TripHost {
    void requestLocationPermission(Runnable request);

    boolean updateFeatures(Set features, boolean secondaryActionShown);

    boolean isBlocking();

    /** Leaves the screen (once nothing is left to resolve). */
    void navigateBack();
}
