package offers;

/** The offer on screen: the screen showing it and the order it offers. */
public final class OfferSlot {
    public final Object screen;
    public final Object order;

    public OfferSlot(Object screen, Object order) {
        this.screen = screen;
        this.order = order;
    }
}
