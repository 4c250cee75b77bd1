/*
 * Eleven action constants, usable as the Enum type of a StateEvent.
 */
package app.state2;

public enum ContactAction {
    SET_MODE, SHOW_PROGRESS, SHOW_ITEMS, SHOW_SOCIALS, SHOW_POWERED_BY, HIDE_POWERED_BY, SHOW_BACK_BUTTON, OPEN_URL, SEND_EMAIL, REQUEST_CONFIRM_CALL, CALL
}
