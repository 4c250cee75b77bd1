/*
 * Six-constant enum pairing start and stop values for each radius direction, plus exit and save.
 */
package app.events4;

public enum RadiusAction {

    EXIT,

    START_INCREASING_WORKING_RADIUS,

    STOP_INCREASING_WORKING_RADIUS,

    START_DECREASING_WORKING_RADIUS,

    STOP_DECREASING_WORKING_RADIUS,

    SAVE_WORKING_RADIUS;
}
