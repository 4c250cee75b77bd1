package app.data;

import app.model.Money;

/**
 * Costs of a finished trip; the driver may enter the trip and extra cost.
 */
public final class TripDetails {
    public Money tripCost;
    public Money totalCost;
    public Money extraCost;
    public Money serviceFee;
    public Money tollCost;
}
