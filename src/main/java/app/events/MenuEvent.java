/*
 * Two menu commands: set the menu items or open a URL.
 */
package app.events;

public enum MenuEvent {
    SET_MENU_ITEMS,
    OPEN_URL
}
