package domain;

/** A place of an order: its position. */
public final class Location {
    public final Event position;

    public Location(Event position) {
        this.position = position;
    }
}
