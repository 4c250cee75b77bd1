/*
 * Stores one driver level: its number, a reward with a day count and points, two periods, and four
 * thresholds. Every field is final and set once in the constructor, so a Level does not change
 * after it is built.
 */
package data;

import app.model.Money;
import model.Period;

/**
 * One driver level: its number, rewards and what it requires. A negative requirement means the
 * level does not require it.
 */
public final class Level {
    public final int number;
    public final Money reward;
    public final long rewardDays;
    public final int points;
    public final Period firstPeriod;
    public final Period secondPeriod;
    public final double minRating;
    public final int requiredHours;
    public final int requiredTrips;
    public final double maxCancellationRate;

    /**
     * The constructor only copies its arguments and checks no range, so negative thresholds pass
     * through as given.
     */
    public Level(int number, Money reward, long rewardDays, int points, Period firstPeriod, Period secondPeriod,
            double minRating, int requiredHours, int requiredTrips, double maxCancellationRate) {
        this.number = number;
        this.reward = reward;
        this.rewardDays = rewardDays;
        this.points = points;
        this.firstPeriod = firstPeriod;
        this.secondPeriod = secondPeriod;
        this.minRating = minRating;
        this.requiredHours = requiredHours;
        this.requiredTrips = requiredTrips;
        this.maxCancellationRate = maxCancellationRate;
    }
}
