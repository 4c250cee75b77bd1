package model;

import app.data.PromoPlacement;

/** A promotion the backend sent, and where it is shown. */
public final class PromoItem {
    public final PromoPlacement type;

    public PromoItem(PromoPlacement type) {
        this.type = type;
    }
}
