package app.data;

/** Where a payment step leads. */
public final class Destination {
    public final DestinationType type;

    public Destination(DestinationType type) {
        this.type = type;
    }
}
