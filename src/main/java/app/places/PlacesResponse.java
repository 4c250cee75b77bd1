package app.places;

import data.Place;

/** The places a search found; null or empty when none. */
public final class PlacesResponse {
    public final Place[] items;

    public PlacesResponse(Place[] items) {
        this.items = items;
    }
}
