/*
 * Stores an hours and minutes pair; neither value is range-checked.
 */
package app.events;

public final class SizeModel {
    public final int hours;
    public final int minutes;

    public SizeModel(int hours, int mins) {
        this.hours = hours;
        minutes = mins;
    }
}
