package library;

/** What the driver does on a list of payout accounts. */
public enum ListActionType {
    CONFIRM_DELETE
}
