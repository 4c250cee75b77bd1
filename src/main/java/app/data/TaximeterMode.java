package app.data;

/**
 * How the taximeter counts. Matched by ordinal: 0 and 2 add the previous segment to the current
 * one, 1 uses the current segment alone; TIME_HOURLY bills whole hours.
 */
public enum TaximeterMode {
    TIME_AND_MILEAGE,
    CURRENT_SEGMENT,
    TIME_HOURLY
}
