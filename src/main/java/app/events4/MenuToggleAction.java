/*
 * Two-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum MenuToggleAction {

    SELECT_MENU_ITEM,

    TOGGLE_MENU;
}
