package app.promo;

/** The backend API the promos are asked of. */
public final class PromoSource {
    public final Object api;

    public PromoSource(Object api) {
        this.api = api;
    }
}
