/*
 * Holds one constant, SHOW_IMAGE, the only image command.
 */
package app.events;

public enum ImageEvent {
    SHOW_IMAGE
}
