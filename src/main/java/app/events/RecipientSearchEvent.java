/*
 * Seven recipient-search commands covering progress, search type, contacts, input focus, results
 * and an empty-list placeholder.
 */
package app.events;

public enum RecipientSearchEvent {
    SHOW_PROGRESS,
    SET_SEARCH_TYPE,
    REQUEST_SEARCH_TYPE,
    REQUEST_PHONE_FROM_CONTACTS,
    REQUEST_INPUT_FOCUS,
    SHOW_RECIPIENTS,
    SHOW_EMPTY_LIST_PLACEHOLDER
}
