package app.promo;

/** Where the promo screen loads its promos from: the source, wrapped (a MultiWrapper of kind 26). */
public final class PromoLoader {
    public Object source;
}
