/*
 * Three working-radius commands: update the value, enable increasing, and enable decreasing.
 */
package app.events;

public enum WorkingRadiusEvent {
    UPDATE_WORKING_RADIUS_VALUE,
    ENABLE_WORKING_RADIUS_INCREASING,
    ENABLE_WORKING_RADIUS_DECREASING
}
