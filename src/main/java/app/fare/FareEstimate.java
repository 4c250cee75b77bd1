package app.fare;

import app.model.Money;
import model.FareInfo;

/**
 * An estimated fare: the price (fees included once applied), the server's fare details, whether
 * it is only an estimate, its breakdown and the price factor it was made with.
 */
public final class FareEstimate {
    public final Money price;
    public final FareInfo fareInfo;
    public final boolean estimated;
    public final java.util.List breakdown;
    public final double factor;

    public FareEstimate(Money price, FareInfo fareInfo, boolean estimated, java.util.List breakdown, double factor) {
        this.price = price;
        this.fareInfo = fareInfo;
        this.estimated = estimated;
        this.breakdown = breakdown;
        this.factor = factor;
    }
}
