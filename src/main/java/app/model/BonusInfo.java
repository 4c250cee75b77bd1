package app.model;

/** The driver's bonus: its amount in minor units and what it is for. */
public final class BonusInfo {
    public long amount;
    public String description;
}
