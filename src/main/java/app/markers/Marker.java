package app.markers;

/**
 * Marks a status the app shows by label and state.
 */
public interface Marker {
}
