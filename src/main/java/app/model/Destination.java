package app.model;

/** Where a trip ends: its point and its address, when known. */
public class Destination {
    public Coordinates coordinates;
    public String address;
}
