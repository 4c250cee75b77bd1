/*
 * Constant-only enum with two values and no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum AboutAction {

    EXIT,

    OPEN_ABOUT_PAGE;
}
