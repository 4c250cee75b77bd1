package app.events4;

/** What the driver does on the account edit screen. Matched by ordinal. */
public enum AccountEditAction {
    LICENSE_CHANGED,
    NAME_CHANGED,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_IMAGE,
    EXIT,
    SAVE
}
