/*
 * Fifteen-constant enum with no fields or methods; names shared with VehicleEditAction, such as
 * EDIT_IMAGE, are distinct values of separate types.
 */
package app.events4;

public enum VehiclePhotoAction {

    EXIT,

    CONFIRM,

    EDIT_IMAGE,

    OBTAIN_IMAGE,

    DELETE_IMAGE,

    CONFIRM_PHOTO_INSTRUCTIONS,

    MODEL_CHANGED,

    COLOR_CHANGED,

    YEAR_CHANGED,

    PLATE_NUMBER_CHANGED,

    LABEL_CHANGED,

    PASSENGER_NUMBER_CHANGED,

    OPTIONS_CHANGED,

    GOTO_APP_SETTINGS,
    INPUT_DONE;
}
