package app.actions;

/** What the cancellation flow asks the screen to do next. */
public enum CancellationAction {
    CONFIRM_CANCELLATION,
    NOTIFY_CANCELLATION_ERROR
}
