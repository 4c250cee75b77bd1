package app.ride.state;

import app.format.DistanceLocalizer;
import app.model.MeasurementSystem;
import app.model.TripViewData;
import app.profile.ProfileData;

/** The distance localizer of a trip's view: distances in the measurement system it is given. */
public class TripViewModel extends DistanceLocalizer {
    public final ProfileData texts;
    public final TripView view;

    public TripViewModel(TripViewData data, ProfileData texts, TripView view) {
        super((MeasurementSystem) data);
        this.texts = texts;
        this.view = view;
    }
}
