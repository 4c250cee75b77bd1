package app.events4;

/** What the driver does on the money transfer compose screen; the screen matches these by ordinal. */
public enum Y_2 {
    /** Leaves the screen. */
    BACK,
    /** The recipient's id was set (a Long). */
    SET_RECIPIENT,
    /** The note was typed. */
    SET_NOTE,
    /** Sends the transfer. */
    SEND,
    /** Cancels and leaves. */
    CANCEL
}
