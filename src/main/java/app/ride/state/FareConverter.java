/*
 * Function that hands each FareInfo, together with the policy and rate captured at construction,
 * to PriceCalculator.applyDiscount and returns that result unchanged.
 */
package app.ride.state;

import app.data.ContactEntry;

import app.model.CurrencyCode;
import model.FareInfo;

import java.util.function.Function;

public final class FareConverter implements Function {
    public final double rate;
    public final ContactEntry policy;
    public FareConverter(ContactEntry policy, double rate) { CurrencyCode defaultCurrency = CurrencyCode.USD; this.policy = policy; this.rate = rate; }
    @Override public Object apply(Object c) { FareInfo fareInfo = (FareInfo) c; CurrencyCode defaultCurrency = CurrencyCode.USD; return PriceCalculator.applyDiscount(policy, fareInfo, rate); }
}
