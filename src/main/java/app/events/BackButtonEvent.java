/*
 * Three back-button display commands: show as a cross, show channels, or show progress.
 */
package app.events;

public enum BackButtonEvent {
    SHOW_BACK_AS_CROSS,
    SHOW_CHANNELS,
    SHOW_PROGRESS
}
