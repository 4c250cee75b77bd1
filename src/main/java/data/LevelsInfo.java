/*
 * Gathers every level with the driver's standing: the current level and bonus as nullable
 * Integers, a deadline, and the driver's rating, online hours, completed trips and cancellation
 * rate. Fields are final, though the levels list is an ArrayList whose contents can still change.
 */
package data;

import java.util.ArrayList;

/** The levels and where the driver stands: current level, deadline, bonus and progress. */
public final class LevelsInfo {
    public final ArrayList<Level> levels;
    public final Integer currentLevel;
    public final long deadline;
    public final Integer bonus;
    public final double rating;
    public final int onlineHours;
    public final long completedTrips;
    public final double cancellationRate;

    public LevelsInfo(ArrayList<Level> levels, Integer currentLevel, long deadline, Integer bonus, double rating,
            int onlineHours, long completedTrips, double cancellationRate) {
        this.levels = levels;
        this.currentLevel = currentLevel;
        this.deadline = deadline;
        this.bonus = bonus;
        this.rating = rating;
        this.onlineHours = onlineHours;
        this.completedTrips = completedTrips;
        this.cancellationRate = cancellationRate;
    }
}
