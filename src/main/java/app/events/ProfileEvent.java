/*
 * Six profile commands, including company name, items, logout and deletion confirmations, progress
 * and a deletion failure.
 */
package app.events;

public enum ProfileEvent {
    SHOW_COMPANY_NAME,
    SHOW_PROFILE_ITEMS,
    REQUEST_CONFIRM_LOGOUT,
    SHOW_PROGRESS,
    REQUEST_DELETE_PROFILE_CONFIRMATION,
    SHOW_DELETE_PROFILE_FAILURE
}
