package app.fields;

/** The part of a screen's view model that follows the driver's location. */
public class LocationTracker {
}
