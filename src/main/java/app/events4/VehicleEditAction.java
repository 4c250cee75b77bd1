/*
 * Eight-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum VehicleEditAction {

    LICENSE_CHANGED,

    NAME_CHANGED,

    EDIT_IMAGE,

    OBTAIN_IMAGE,

    DELETE_IMAGE,

    GOTO_APP_SETTINGS,

    SAVE,

    EXIT;
}
