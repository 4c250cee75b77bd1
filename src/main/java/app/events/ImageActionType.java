package app.events;

/**
 * What the driver asks of an image picker screen (the documents screen among them). Matched by
 * ordinal; CUSTOM carries another screen's event (an approval) as its data.
 */
public enum ImageActionType {
    EXIT,
    SELECT_IMAGE,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    CLOSE,
    OPEN_IMAGE,
    IMAGE_OBTAINED,
    DELETE_IMAGE,
    SET_IMAGE_URI,
    RESUME,
    SAVE,
    CANCEL_EDIT,
    CUSTOM
}
