package app.data;

/** Where the driver's answer to an incoming offer stands. */
public enum OfferStatus {
    ACCEPTED
}
