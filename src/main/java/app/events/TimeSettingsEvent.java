/*
 * Six time-settings commands: reports on type, time and timezone, showing progress, and opening
 * the time settings.
 */
package app.events;

public enum TimeSettingsEvent {

    SHOW_INCORRECT_TYPE,
    SHOW_CORRECT_TIME,
    SHOW_CORRECT_TIMEZONE,
    SHOW_INCORRECT_TIMEZONE,
    SHOW_PROGRESS,
    OPEN_TIME_SETTINGS
}
