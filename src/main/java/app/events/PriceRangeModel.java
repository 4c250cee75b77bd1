/*
 * Bounds a price in one currency with boxed Integer minimum and maximum; either may be null, and
 * min is not checked against max.
 */
package app.events;

import app.model.CurrencyCode;

public final class PriceRangeModel {

    public final CurrencyCode currency;
    public final Integer minValue;
    public final Integer maxValue;

    public PriceRangeModel(CurrencyCode currency, Integer min, Integer max) {
        this.currency = currency;
        minValue = min;
        maxValue = max;
    }
}
