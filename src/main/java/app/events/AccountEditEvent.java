package app.events;

/** What the account edit screen tells its view. */
public enum AccountEditEvent {
    ALLOW_EDIT,
    SET_FULL_NAME,
    SET_LICENSE,
    SET_PROFILE_IMAGE,
    SHOW_EDIT_IMAGE_OPTIONS,
    SHOW_LICENSE_REQUIRED_ERROR,
    SHOW_LOAD_IMAGE_ERROR,
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
    SHOW_UPDATE_ACCOUNT_ERROR
}
