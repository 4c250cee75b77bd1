package app.model;

/** What a trip's distances are shown in (MeasurementSystem is one). */
public interface TripViewData {
}
