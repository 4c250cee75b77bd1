package domain;

/** A place of an order: its position (none when not on the map) and its address as dispatch names it, when it does. */
public final class Location {
    public final Event position;
    public String address;

    public Location(Event position) {
        this.position = position;
    }
}
