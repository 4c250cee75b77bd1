package balance;

/** What the driver does on the fare entry screen. Matched by ordinal. */
public enum BalanceAction {
    EXIT,
    AMOUNT_CHANGED,
    CONFIRM
}
