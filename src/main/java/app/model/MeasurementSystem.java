package app.model;

/** Which units distances are shown in. */
public enum MeasurementSystem implements TripViewData {
    METRIC,
    IMPERIAL
}
