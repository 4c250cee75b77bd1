package domain;

/** A location to look up and the name of the place, if known. */
public final class LocationEntry {
    public LocationQuery query;
    public String name;
}
