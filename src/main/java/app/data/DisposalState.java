package app.data;

/** Why an offer left the driver: taken by another driver or cancelled (by ordinal: 1 and 2). */
public enum DisposalState {
    ACCEPTED,
    ANOTHER_WIN,
    CANCELLED
}
