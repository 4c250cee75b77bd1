package measurement;

/** A measurement part that logs events once the controller has initialized it. */
public class EventLogger {
    public boolean initialized;
    public final analytics.MeasurementController.Logger.Channel warn = new analytics.MeasurementController.Logger.Channel(android.util.Log.WARN);
}
