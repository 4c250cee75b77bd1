/*
 * Holds the total of matching fees computed by PriceCalculator.collectMatchingTotal.
 */
package app.ride.state;

import app.data.AdditionalFee;

import java.util.ArrayList;

public final class SumResult {

    public final long amount;

    public SumResult(long amount, ArrayList<AdditionalFee> usedAdditionalFees) {
        this.amount = amount;

    }

}
