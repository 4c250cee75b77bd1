/*
 * Three restriction commands: set the data, set the request mode, and disallow skipping.
 */
package app.events;

public enum RestrictionsEvent {
    SET_RESTRICTIONS_DATA,
    SET_REQUEST_MODE,
    DISALLOW_TO_SKIP
}
