package app.events;

/**
 * What the personal-info screen asks its view to do besides showing fields. The view reads them by
 * ordinal: licence field enabled, e-mail and phone editable, licence text, licence missing, photo
 * instructions, photo missing.
 */
public enum CustomAction implements events.SectionKind {
    ALLOW_LICENSE_EDIT,
    ALLOW_CONTACTS_EDIT,
    SET_LICENSE,
    REQUEST_LICENSE,
    SHOW_PHOTO_INSTRUCTIONS,
    REQUEST_PHOTO
}
