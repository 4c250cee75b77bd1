package app.model;

import java.util.List;

/**
 * A fee rule of a tariff: its kind, its increments (a list of PriceIncrement) and its details.
 */
public final class PricingRule {
    public final CouponKind kind;
    public final List rules;
    public final FeeDetails details;

    public PricingRule(CouponKind kind, List<PriceIncrement> rules, FeeDetails details) {
        this.kind = kind;
        this.rules = rules;
        this.details = details;
    }
}
