package app.model;

/** What a payout record stands for. */
public enum PayoutType {
    PAYOUT,
    WASL
}
