package amount;

/** What an amount screen is for. */
public enum AmountMode {
    DEPOSIT,
    WITHDRAW
}
