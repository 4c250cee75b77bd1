package app.domain;

/** What is known of a place besides its position: its address. */
public final class LocationDetails {
    public String address;
}
