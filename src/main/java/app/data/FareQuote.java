package app.data;

import app.model.CouponKind;
import app.model.FeeDetails;
import app.model.Money;
import app.model.PriceIncrement;

/**
 * One fee a pricing rule adds to a fare: the rule's kind and details, the increment it came from
 * and the amount it charges.
 */
public final class FareQuote extends AdditionalFee {
    public CouponKind kind;
    public Money price;
    public PriceIncrement increment;
    public FeeDetails details;
}
