package app.data;

/** Where a payment step leads. */
public enum DestinationType {
    PAY_GATE
}
