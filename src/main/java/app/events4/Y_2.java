package app.events4;

/**
 * What the driver does on the send credit (money transfer) compose screen; the screen matches these by ordinal, the
 * same as the transfer view's SendMessageAction.
 */
public enum Y_2 {
    /** Leaves the screen. */
    EXIT,
    /** The amount was typed (a Long, in minor units). */
    CHANGE_AMOUNT,
    /** The note was typed. */
    CHANGE_NOTES,
    /** Sends the transfer. */
    SEND,
    /** The success dialog was confirmed: the screen closes and tells the search to close too. */
    CONFIRM_SUCCESS
}
