package app.domain;

/** A place as the offer's route is asked for: its position and address. */
public final class PlaceInfo {
    public LatLngSearchKey position;
    public String address;
}
