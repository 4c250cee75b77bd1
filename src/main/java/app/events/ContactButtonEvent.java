/*
 * Three contact-button commands: set active, show the button, show progress.
 */
package app.events;

public enum ContactButtonEvent {
    SET_ACTIVE,
    SHOW_CONTACT_BUTTON,
    SHOW_PROGRESS
}
