package maps.overlay;

import geo.LocationQuery;

/** A named marker without a place yet (the layer's MY_LOCATION). */
public class OfferInfo extends MarkerItem {
    public OfferInfo(String name) {
        super(name, (LocationQuery) null);
    }
}
