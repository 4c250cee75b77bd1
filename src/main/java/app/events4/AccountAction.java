/*
 * Four-constant enum with no fields or methods; each constant's ordinal follows declaration order.
 */
package app.events4;

public enum AccountAction {

    EXIT,

    LOGOUT,

    CONFIRM,

    CONTACT;
}
