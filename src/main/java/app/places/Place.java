package app.places;

/** A place found by a search. */
public final class Place {
    public final String name;
    public final String address;

    public Place(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
