package app.model;

/** Which units distances are shown in. */
public enum MeasurementSystem {
    METRIC,
    IMPERIAL
}
