package useractions;

/** What the driver does on the job history list; the presenter matches these by ordinal. */
public enum JobListActionType {
    /** Leaves the list. */
    BACK,
    /** Opens one past job; the payload is its id. */
    OPEN_JOB,
    /** The end of the list was reached: the next older page is loaded. */
    LOAD_MORE
}
