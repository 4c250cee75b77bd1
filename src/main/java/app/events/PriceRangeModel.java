package app.events;

import app.data.Currency;

/**
 * min and max are boxed Integer values that may be null and are never compared.
 */
public final class PriceRangeModel {

    public final Currency currency;
    public final Integer minValue;
    public final Integer maxValue;

    public PriceRangeModel(Currency currency, Integer min, Integer max) {
        this.currency = currency;
        minValue = min;
        maxValue = max;
    }
}
