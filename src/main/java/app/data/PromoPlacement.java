package app.data;

/** Where a promotion is shown. */
public enum PromoPlacement {
    PROMO_FLOATING_BUTTON
}
