/*
 * Two-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum PhotoLicenseAction {

    LICENSE_CHANGED,

    CONFIRM_PHOTO_INSTRUCTIONS;
}
