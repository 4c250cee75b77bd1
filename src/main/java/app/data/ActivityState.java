package app.data;

/**
 * The state of the app's foreground activity.
 */
public enum ActivityState {
}
