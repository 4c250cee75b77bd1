package app.proto;

/** Where the app was while a metric was taken. */
public enum ProcessState {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
