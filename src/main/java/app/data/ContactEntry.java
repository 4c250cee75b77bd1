package app.data;

import app.model.AccountId;
import app.model.PricingRule;

import java.util.ArrayList;

/** One tariff of the driver's profile: the vehicle type it is for, its type and id. */
public class ContactEntry {
    /** As a saved place of the location list: its id, category (home, work...), title and details. */
    public app.accounts.AccountId id;
    public Object category;
    public String title;
    public String details;
    public Object vehicleType;
    public Object tariffType;
    public String tariffId;
    /** The tariff's account and pricing, as PriceCalculator reads them (distances in metres, times in ms). */
    public AccountId accountId;
    public float tariffFactor;
    public long baseFare;
    public Long startFee;
    public long minDistance;
    public long minTime;
    public double perKm;
    public double perHour;
    public long maxAmount;
    public FixedCost fixedCost;
    public FixedCostMode fixedCostMode;
    public TaximeterMode taximeterMode;
    public ArrayList<PricingRule> additionalFees;
    /** Whether the trip metered by this tariff is still running or has finished. */
    public model.TariffPhase phase;
}
