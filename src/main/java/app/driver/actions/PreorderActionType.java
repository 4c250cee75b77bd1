package app.driver.actions;

/** What the driver does on the pre-orders screen; the presenter matches these by ordinal. */
public enum PreorderActionType {
    /** Leaves the screen. */
    BACK,
    /** The "pre-orders while offline" switch; the payload is its new value. */
    PREORDERS_WHEN_OFFLINE,
    /** Switches between the order and offer lists; the payload is the OrderKind. */
    SWITCH_LIST,
    /** Opens one order or offer; the payload is the job. */
    OPEN_JOB,
    /** Accepts an offer; the payload is the offer. */
    ACCEPT_OFFER,
    /** Declines an offer; the payload is the offer. */
    DECLINE_OFFER,
    /** Opens the jobs list. */
    OPEN_JOBS,
    /** Adds the scheduled pre-order to the calendar. */
    ADD_TO_CALENDAR
}
