package app.driver.actions;

/**
 * What the driver did on the recipient search screen; the presenter switches on the ordinal.
 */
public enum RecipientSearchActionType {
    BACK_CLICKED,
    SEARCH_TYPE_CLICKED,
    SEARCH_TYPE_SELECTED,
    SEARCH_FIELD_CLICKED,
    SEARCH_TEXT_CHANGED,
    CONTACTS_CLICKED,
    RECIPIENT_SELECTED
}
