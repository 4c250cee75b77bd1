/*
 * Holder with two final fields pairing a Money amount with a double rate.
 */
package app.ride.state;

import app.model.Money;

public final class ScaledAmount {
    public final Money amount;
    public final double rate;

    public ScaledAmount(Money amount, double rate) {
        this.amount = amount;
        this.rate = rate;
    }
}
