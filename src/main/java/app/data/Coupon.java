package app.data;

import app.model.Money;

import java.util.List;

/**
 * A discount coupon: fixed caps per currency (or one default cap), a rate applied to what
 * remains, and an optional cap on the rate discount.
 */
public final class Coupon {
    public String name;
    public List<Money> perCurrencyCaps;
    public Money defaultCap;
    public double rate;
    public Money cap;
}
