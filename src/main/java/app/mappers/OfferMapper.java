package app.mappers;

import app.domain.Offer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/** Kind 20: the offers as the pre-orders list shows them, soonest first. */
public final class OfferMapper implements th.h_2<Object, Object> {
    public final int kind;

    public OfferMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object offers) {
        ArrayList<Offer> list = new ArrayList<>((Collection<Offer>) offers);
        list.sort(Comparator.comparingLong(offer -> offer.time));
        return list;
    }
}
