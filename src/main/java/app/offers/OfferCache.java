package app.offers;

import app.domain.Offer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The pre-order offers the driver has: the store holds them by id, updates gets each new snapshot. */
public final class OfferCache {
    public final Store store = new Store();
    public final Qh.h_2 updates = new Qh.h_2();

    public void put(Offer offer) {
        store.offers.put(offer.id, offer);
        updates.e(store.snapshot());
    }

    public static final class Store {
        final LinkedHashMap<String, Offer> offers = new LinkedHashMap<>();

        /** The offers now held, in the order they came. */
        public ArrayList snapshot() {
            return new ArrayList<>(offers.values());
        }
    }
}
