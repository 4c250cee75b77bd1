package app.market;

/** A screen's state: The offer the screen shows, null when none. */
public class OfferScreen {
    public Object offer;
}
