package itempicker;

/** What the driver does on the transaction history list; the presenter matches these by ordinal. */
public enum ItemPickerActionType {
    /** Leaves the list. */
    BACK,
    /** The info button, which opens its own dialog. */
    INFO,
    /** Opens one transaction; the payload is its item. */
    OPEN_ITEM,
    /** The end of the list was reached: the next older page is loaded. */
    LOAD_MORE
}
