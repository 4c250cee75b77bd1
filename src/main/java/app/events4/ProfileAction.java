/*
 * Four-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum ProfileAction {

    EXIT,

    LOGOUT_CONFIRMED,

    CONFIRM_DELETE_ACCOUNT,

    SELECT_PROFILE_ITEM;
}
