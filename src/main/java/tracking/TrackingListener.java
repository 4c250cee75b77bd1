package tracking;

import app.model.Event;

import java.util.AbstractList;
import java.util.ArrayList;

/** Hears the location tracker: new locations and changes of the tracked route. */
public interface TrackingListener {
    void onPreFilteredStateChanged(AbstractList list, boolean filtered);

    void onMainForkChanged(AbstractList list);

    void onLocationChanged(Event location);

    void onLocationsChanged(ArrayList locations);
}
