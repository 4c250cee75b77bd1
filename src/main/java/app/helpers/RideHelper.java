package app.helpers;

/** Helper of the ride context, dropped with its other components when the config changes. */
public final class RideHelper {
}
