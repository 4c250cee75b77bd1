package measurement;

/** The measurement cache, present once the controller has created it. */
public class MeasurementCache {
}
