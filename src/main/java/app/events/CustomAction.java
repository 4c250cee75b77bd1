package app.events;

/** What the personal-info screen asks its view to do besides showing fields. */
public enum CustomAction {
    ALLOW_LICENSE_EDIT,
    SET_LICENSE,
    SHOW_PHOTO_INSTRUCTIONS,
    REQUEST_PHOTO,
    REQUEST_LICENSE
}
