/*
 * Seven-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum RecipientSearchAction {

    EXIT,

    CHANGE_SEARCH_TYPE,

    SET_SEARCH_TYPE,

    DISMISS_SET_SEARCH_TYPE,

    CHANGE_SEARCH_QUERY,

    SET_PHONE_FROM_CONTACTS,

    SELECT_RECIPIENT;
}
