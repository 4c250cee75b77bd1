package app.update;

/** Steps of an in-app update, in the order the update listener reports them. */
public enum UpdateState {
    REQUIRED,
    AVAILABLE,
    CANCELLED,
    STARTED,
    FINISHED
}
