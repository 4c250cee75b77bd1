package app.model;

/** The place at a stop of a trip, as the order names it. */
public class Place {
    public String address;
}
