package app.events;

/**
 * What the driver asks of an image picker screen. Matched by ordinal.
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
    RESUME
}
