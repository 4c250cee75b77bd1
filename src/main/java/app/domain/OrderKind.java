package app.domain;

/** Which pre-orders list is shown: the driver's accepted orders or the open offers. */
public enum OrderKind {
    ORDER,
    OFFER
}
